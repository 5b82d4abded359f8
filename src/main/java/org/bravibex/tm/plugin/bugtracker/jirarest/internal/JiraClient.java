/*
 * Declares a class with no members, held by the Jira-to-host converter.
 */
package org.bravibex.tm.plugin.bugtracker.jirarest.internal;

public class JiraClient {
}
