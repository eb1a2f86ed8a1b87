/*
 * Marker type for a command's result; it declares no members.
 */
package com.pelmeren.command;

public interface ICommandResult {

}
