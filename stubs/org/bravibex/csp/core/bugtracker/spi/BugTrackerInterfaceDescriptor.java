// Stand-in for the host API.
package org.bravibex.csp.core.bugtracker.spi;

public interface BugTrackerInterfaceDescriptor {
	String getLabel(String key);
}
