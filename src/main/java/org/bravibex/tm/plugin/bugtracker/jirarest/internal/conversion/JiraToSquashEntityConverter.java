/*
 * Maps Jira REST client domain objects (creatable projects, issues, users) and id/name pairs into
 * the host's advanced-domain records. Each mapping is a single pass that builds new records and
 * keeps no state between calls. The only instance state is the client reference supplied through
 * the setter. Composite values follow one shape: a parent FieldValue with null id and scalar,
 * whose composite list holds one child per input element, each sharing the parent's typename.
 */
package org.bravibex.tm.plugin.bugtracker.jirarest.internal.conversion;

import java.util.ArrayList;
import java.util.List;

import com.atlassian.jira.rest.client.api.domain.*;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.bravibex.csp.core.bugtracker.spi.BugTrackerInterfaceDescriptor;
import org.bravibex.tm.bugtracker.advanceddomain.*;
import org.bravibex.tm.plugin.bugtracker.jirarest.internal.JiraClient;
import org.bravibex.tm.plugin.bugtracker.jirarest.internal.json.BasicEntity;

/**
 * Prototype scope makes each lookup or injection yield a new converter, so the client set through
 * the setter belongs to that instance alone.
 */
@Component
@Scope("prototype")
public class JiraToSquashEntityConverter {

	private JiraClient jiraClient;

	public void setJiraClient(JiraClient jiraClient) {
		this.jiraClient = jiraClient;
	}

	public AdvancedProject jira2SquashProject(CimProject jiraProject) {
		return new AdvancedProject(jiraProject.getKey(), jiraProject.getName());
	}

	public AdvancedIssue jira2SquashIssue(Issue jiraIssue) {
		// Only key and summary carry over; the issue gets a null project and an empty mutable
		// field-value list.
		return new AdvancedIssue(jiraIssue.getKey(), jiraIssue.getSummary(), null, new ArrayList<>());
	}

	public List<AdvancedIssue> jira2SquashIssues(Iterable<Issue> jiraIssues) {
		List<AdvancedIssue> issues = new ArrayList<>();
		jiraIssues.forEach(issue -> issues.add(jira2SquashIssue(issue)));
		return issues;
	}

	public FieldValue convertToEpicCompositeFieldValue(Iterable<? extends BasicEntity> entities, String typename) {
		List<FieldValue> values = new ArrayList<>();
		// Example: entities (10,"A") and (11,"B") with typename "t" give parent
		// (null,"t",null,[(10,"t","A",null),(11,"t","B",null)]); an empty iterable gives a parent
		// with an empty list.
		entities.forEach(entity -> values.add(new FieldValue(entity.id(), typename, entity.name(), null)));
		return new FieldValue(null, typename, null, values);
	}

	public FieldValue convertToUserCompositeFieldValue(Iterable<BasicUser> users) {
		List<FieldValue> values = new ArrayList<>();
		// The login name becomes each child's id and the display name its scalar.
		users.forEach(user -> values.add(new FieldValue(user.getName(), "user", user.getDisplayName(), null)));
		return new FieldValue(null, "user", null, values);
	}

	public AdvancedProject createReadOnlyProjectStub(String schemeName, BugTrackerInterfaceDescriptor descriptor) {
		// The scheme name is both the project id and the key passed to the descriptor to fetch the
		// label.
		return new AdvancedProject(schemeName, descriptor.getLabel(schemeName));
	}
}
