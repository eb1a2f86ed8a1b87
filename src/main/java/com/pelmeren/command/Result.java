/*
 * Outcome of a key loop: ok after enter, cancel after cancel.
 */
package com.pelmeren.command;

public enum Result {
	ok,
	cancel
}
