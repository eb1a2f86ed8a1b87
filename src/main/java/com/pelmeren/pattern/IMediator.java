/*
 * Receives word from an IColleague, passed as the argument, that it has changed.
 */
package com.pelmeren.pattern;

public interface IMediator{
	void Changed( IColleague changed );
}
