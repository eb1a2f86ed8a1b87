/*
 * Lets an object be given the IMediator whose Changed method it can notify.
 */
package com.pelmeren.pattern;

public interface IColleague {
	void SetMediator( IMediator m );
}
