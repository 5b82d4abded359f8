/*
 * Immutable id/name pair that the converter turns into composite field children.
 */
package org.bravibex.tm.plugin.bugtracker.jirarest.internal.json;

public record BasicEntity(String id, String name) {
}
