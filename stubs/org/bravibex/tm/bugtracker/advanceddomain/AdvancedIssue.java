// Stand-in for the host API.
package org.bravibex.tm.bugtracker.advanceddomain;

import java.util.List;

public record AdvancedIssue(String id, String summary, AdvancedProject project, List<FieldValue> fieldValues) {
}
