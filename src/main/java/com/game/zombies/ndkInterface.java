/*
 * Declares native methods with no Java bodies. Each binds on first call to a loaded native
 * library, such as the one zombie loads statically, and throws UnsatisfiedLinkError if none
 * provides it.
 */
package com.game.zombies;

public class ndkInterface {
	
	/**
	 * Public and non-final, so any class may change these values at run time.
	 */
	public static int perInvitedSucc = 10;
	public static int loginSucc = 50;
	public static int perVideo = 100;
	public static int perTojoyFen = 2;
	public static int notifyValue = 50;

	public static native void addGold(int value);
	public static native void addDiamond(int value);
	public static native int freeGame();
	public static native int getCurrentLevel();
	public static native void releaseGame();
	public static native boolean bFirstLogin();
	public static native void setIsFirstLogin(boolean isFirst);
    public static native void updateFBLoginStatus(boolean status);
	public static native void rewardInterstitalStep1();
    public static native void rewardInterstitalStep2();
}
