// Stand-in for the host API.
package org.bravibex.tm.bugtracker.advanceddomain;

import java.util.List;

public record FieldValue(String id, String typename, String scalar, List<FieldValue> composite) {
}
