// Stand-in for the ad service's banner sizes.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * BANNER carries no width or height here, unlike the library's 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}
