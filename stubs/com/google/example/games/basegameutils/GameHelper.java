// Stand-in for the Play Games sign-in helper: only the listener that Main implements.
package com.google.example.games.basegameutils;

public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}
}
