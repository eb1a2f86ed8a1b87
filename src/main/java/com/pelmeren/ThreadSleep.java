/*
 * Blocks the calling thread for one of three fixed delays in milliseconds, the longest for "low";
 * an interrupt is printed and swallowed, so the sleep just ends early.
 */
package com.pelmeren;

public class ThreadSleep {
	private static final int WAIT_LOW = 200;
	private static final int WAIT_NORMAL = 100;
	private static final int WAIT_HIGH = 50;

	
	public static void sleepLow(){
		sleep(WAIT_LOW);
	}
	public static void sleepNormal(){
		sleep(WAIT_NORMAL);
	}

	public static void sleepHigh(){
		sleep(WAIT_HIGH);
	}
	public static void sleep(int count){
		try {
			Thread.sleep(count);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
