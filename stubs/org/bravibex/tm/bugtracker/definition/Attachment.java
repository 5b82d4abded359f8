// Stand-in for the host API.
package org.bravibex.tm.bugtracker.definition;

import java.io.InputStream;

public record Attachment(String name, InputStream streamContent) {
}
