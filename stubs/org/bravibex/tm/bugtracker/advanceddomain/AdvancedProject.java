// Stand-in for the host API.
package org.bravibex.tm.bugtracker.advanceddomain;

public record AdvancedProject(String id, String name) {
}
