/*
 * Spring-managed component class that declares no members.
 */
package org.bravibex.tm.plugin.bugtracker.jirarest.internal.exceptions;

import org.springframework.stereotype.Component;

@Component
public class ExceptionHandler {
}
