/*
 * Checked exception that only wraps the cause of a failed number parse.
 */
package org.bravibex.tm.plugin.bugtracker.jirarest.internal.exceptions;

public class NumberConversionException extends Exception {

	public NumberConversionException(Throwable cause) {
		super(cause);
	}
}
