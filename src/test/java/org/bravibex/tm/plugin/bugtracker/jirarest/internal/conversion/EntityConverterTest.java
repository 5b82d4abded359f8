/*
 * Checks that converting an issue whose "number" field holds non-numeric text fails with
 * NumberConversionException. The converter comes from a Spring context scanned over the plugin's
 * package tree, so the test exercises the bean as wired.
 */
package org.bravibex.tm.plugin.bugtracker.jirarest.internal.conversion;

import java.util.List;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.bravibex.tm.bugtracker.advanceddomain.*;
import org.bravibex.tm.plugin.bugtracker.jirarest.internal.exceptions.NumberConversionException;

public class EntityConverterTest {

	@Test(expected = NumberConversionException.class)
	public void squash2jiraIssueRejectsNonNumbers() throws NumberConversionException {
		EntityConverter converter = new AnnotationConfigApplicationContext("org.bravibex.tm.plugin.bugtracker.jirarest").getBean(EntityConverter.class);
		// "two" cannot be parsed as a Double, which triggers the expected exception.
		FieldValue value = new FieldValue("points", "number", "two", null);
		converter.squash2jiraIssue(new AdvancedIssue("1", "Bug", new AdvancedProject("PRJ", "Project"), List.of(value)), 1L);
	}
}
