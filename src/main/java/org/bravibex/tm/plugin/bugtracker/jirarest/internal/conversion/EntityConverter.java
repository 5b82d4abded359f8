/*
 * Routes conversions between the Jira REST client's domain objects and the bug tracker's advanced
 * domain by passing each call unchanged to one of two injected converters. Jira-to-Squash calls,
 * including the read-only project stub, go to JiraToSquashEntityConverter, and Squash-to-Jira
 * calls go to SquashToJiraEntityConverter. The only state this class passes on is the JiraClient,
 * which setJiraClient gives to the Jira-to-Squash converter alone.
 */
package org.bravibex.tm.plugin.bugtracker.jirarest.internal.conversion;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import com.atlassian.jira.rest.client.api.domain.BasicUser;
import com.atlassian.jira.rest.client.api.domain.CimProject;
import com.atlassian.jira.rest.client.api.domain.Issue;
import com.atlassian.jira.rest.client.api.domain.input.AttachmentInput;
import com.atlassian.jira.rest.client.api.domain.input.IssueInput;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.bravibex.csp.core.bugtracker.spi.BugTrackerInterfaceDescriptor;
import org.bravibex.tm.bugtracker.advanceddomain.AdvancedIssue;
import org.bravibex.tm.bugtracker.advanceddomain.AdvancedProject;
import org.bravibex.tm.bugtracker.advanceddomain.FieldValue;
import org.bravibex.tm.bugtracker.definition.Attachment;
import org.bravibex.tm.plugin.bugtracker.jirarest.internal.JiraClient;
import org.bravibex.tm.plugin.bugtracker.jirarest.internal.exceptions.ExceptionHandler;
import org.bravibex.tm.plugin.bugtracker.jirarest.internal.exceptions.NumberConversionException;
import org.bravibex.tm.plugin.bugtracker.jirarest.internal.json.BasicEntity;

/**
 * A stateful facade to translate Jira domain to Squash domain and Squash domain to Jira domain.
 * It delegates the real jobs to its injected aggregates :
 * JiraToSquashEntityConverter and SquashToJiraEntityConverter.
 */
@Component
@Scope("prototype")
public class EntityConverter {

	@Inject
	private ExceptionHandler exceptionHandler;
	/**
	 * Handles every Jira-to-Squash call and is the only converter that receives the client through
	 * setJiraClient.
	 */
	@Inject
	private JiraToSquashEntityConverter j2Sconverter;
	/**
	 * Handles issue creation input and attachment conversion toward Jira; this class never gives
	 * it a client.
	 */
	@Inject
	private SquashToJiraEntityConverter s2Jconverter;
	
	/**
	 * Forwards the client only to j2Sconverter, so s2Jconverter gets no client from this facade.
	 */
	public void setJiraClient(JiraClient client){
		this.j2Sconverter.setJiraClient(client);
	}

	public AdvancedProject jira2SquashProject(CimProject jiraProject){
		return j2Sconverter.jira2SquashProject(jiraProject);
	}
		
	public AdvancedIssue jira2SquashIssue(Issue jiraIssue){
		return j2Sconverter.jira2SquashIssue(jiraIssue);
	}


	/**
	 * The whole iterable is handed over as is, so ordering and empty input are handled by the
	 * delegate.
	 */
	public List<AdvancedIssue> jira2SquashIssues(Iterable<Issue> jiraIssues){
		return j2Sconverter.jira2SquashIssues(jiraIssues);
	}
		
	public FieldValue convertToEpicCompositeFieldValue(Iterable<? extends BasicEntity> entities, String typename){
		return j2Sconverter.convertToEpicCompositeFieldValue(entities, typename);
	}
	
	public FieldValue convertToUserCompositeFieldValue(Iterable<BasicUser> users){
		return j2Sconverter.convertToUserCompositeFieldValue(users);
	}

	/**
	 * Any NumberConversionException from the delegate reaches the caller unchanged, since nothing
	 * here catches it.
	 */
	public IssueInput squash2jiraIssue(AdvancedIssue issue, long issueTypeId) throws NumberConversionException{
		return s2Jconverter.squash2jiraIssue(issue, issueTypeId);
	}
	
	/**
	 * Goes to the Jira-to-Squash side even though no Jira object is passed in; only the scheme
	 * name and descriptor are supplied.
	 */
	public AdvancedProject createReadOnlyProjectStub(String schemeName, BugTrackerInterfaceDescriptor descriptor){
		return j2Sconverter.createReadOnlyProjectStub(schemeName, descriptor);
	}

	public Collection<AttachmentInput> convertToJiraAttachments(Collection<Attachment> sqAttachments) {
		return s2Jconverter.convertToJiraAttachments(sqAttachments);
	}
}
