/*
 * Turns host issue records and attachments into Jira REST client input objects. Issue fields are
 * copied one at a time onto a builder keyed by field id. Fields typed "number" are parsed to
 * Double first, and any parse failure aborts the whole conversion as a checked
 * NumberConversionException.
 */
package org.bravibex.tm.plugin.bugtracker.jirarest.internal.conversion;

import java.util.ArrayList;
import java.util.Collection;

import com.atlassian.jira.rest.client.api.domain.input.*;

import org.springframework.stereotype.Component;
import org.bravibex.tm.bugtracker.advanceddomain.*;
import org.bravibex.tm.bugtracker.definition.Attachment;
import org.bravibex.tm.plugin.bugtracker.jirarest.internal.exceptions.NumberConversionException;

@Component
public class SquashToJiraEntityConverter {

	public IssueInput squash2jiraIssue(AdvancedIssue issue, long issueTypeId) throws NumberConversionException {
		// The project's id is used as the Jira project key, so issue.project() must be non-null.
		IssueInputBuilder builder = new IssueInputBuilder(issue.project().id(), issueTypeId, issue.summary());
		try {
			for (FieldValue value : issue.fieldValues()) {
				// Example: "2.5" typed "number" becomes 2.5, while "two" throws; other types pass
				// their string through, and composite children are not read.
				builder.setFieldValue(value.id(), "number".equals(value.typename()) ? Double.valueOf(value.scalar()) : value.scalar());
			}
		} catch (NumberFormatException cause) {
			throw new NumberConversionException(cause);
		}
		return builder.build();
	}

	public Collection<AttachmentInput> convertToJiraAttachments(Collection<Attachment> sqAttachments) {
		Collection<AttachmentInput> attachments = new ArrayList<>();
		// Each attachment keeps its name and stream; the stream is not read here.
		sqAttachments.forEach(attachment -> attachments.add(new AttachmentInput(attachment.name(), attachment.streamContent())));
		return attachments;
	}
}
