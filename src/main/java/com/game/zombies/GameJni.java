/*
 * Static entry points that drive the ad layer and the zombie activity, plus two Handlers that turn
 * ad callback Messages into ndkInterface reward calls and toasts. showVideo stores a reward type
 * in shared static state, and videoHandler reads it later when paying out. The type set by the
 * last ready request is therefore the one paid by the next wall callback.
 */
package com.game.zombies;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.game.ads.AdManager;
import com.game.ads.LogTags;
import com.main.zombie.zombie;

public class GameJni {

    /**
     * Set by showVideo only when a wall ad is ready, otherwise it keeps its previous value;
     * videoHandler passes it to addGold.
     */
    static int rewardType = 0;

	/**
	 * 判断是否是大屏手机
	 * @return true 大屏手机 false 非大屏手机
	*/ 
	public static boolean isLargeScreenTel(){
		boolean largeScreen = false;
		try{
			zombie game = (zombie) AdManager.getActivity();
			int width = game.getWindowManager().getDefaultDisplay().getWidth();
			int height = game.getWindowManager().getDefaultDisplay().getHeight();
            // Compares pixel area with 800 x 480 = 384000: 1280 x 720 gives 921600, so true; 480 x
            // 320 gives 153600, so false. Any exception leaves the result false.
            largeScreen = (width * height) >= (800 * 480);
		}catch (Exception e){
			
		}
		return largeScreen;
	}

    public static void LOG(String message)
    {
        Log.e(LogTags.TAG,message);
    }

    /**
     * 插屏广告显示的回调处理
     */  static Handler interstitialHandler = new Handler() {

		// Uses the no-argument Handler constructor, so it binds to the Looper of the thread that
		// initializes GameJni. 10011 and 10013 both run step 1, and 10012 and 10014 both run step
		// 2. The promo toast shows only for 10011 and 10012, and only when promos are enabled.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 10011:
			case 10013:
                Log.i(LogTags.TAG, "interstitral start play");
                ndkInterface.rewardInterstitalStep1();
                if (msg.what != 10013) {
					if (AdManager.isPromoEnabled()) {
						AdManager.showToast( "Reward 30 Cash for View,  More for Click");
					} 
				} 
                break;
			case 10012:
			case 10014:
                Log.i(LogTags.TAG, "interstitral be clicked to continue");
                ndkInterface.rewardInterstitalStep2();
                if (msg.what != 10014) {
					if (AdManager.isPromoEnabled()) {
						AdManager.showToast("Reward 20 Medal for Click");
					} 
					
				}
				break;

			}
		}
	};

    public static void setBannerVisibility(boolean show)
    {
        AdManager.getInstance().setBannerVisible(show);
    }

    /**
     * 宫格广告显示的回调处理
     */
    static Handler videoHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                // 10001 only logs. 10002, 10011 and 10013 prompt the user to click and pay nothing
                // yet.
                case 10001:
                    Log.i(LogTags.TAG, "video start play");
                    break;
                case 10002:
                case 10011:
                case 10013:
                    Log.i(LogTags.TAG, "video ORDER_SECCUSS_MSG_INTERSTITIAL_STEP1");
                    AdManager.showToast("Click on the current page to get rewards");
                    break;
                case 10003:
                case 10008:
                case 10012:
                case 10014:
                    Log.i(LogTags.TAG, "video ORDER_SECCUSS_MSG_INTERSTITIAL_STEP2");

                    // Pays the stored rewardType. The toast names the reward only for types 16 and
                    // 13, and the wall and interstitial handlers are then cleared with null.
                    ndkInterface.addGold(rewardType);
                    if( rewardType == 16 ){
                        AdManager.showToast("Get 2000 Cash for Install app");
                    }else if( rewardType == 13 ){
                        AdManager.showToast( "Get 200 Medal for Install app");
                    }else {
                        AdManager.showToast("Install The App To Get Rewards");
                    }
                    AdManager.getInstance().clearWallHandler(null);
                    AdManager.getInstance().clearInterstitialHandler(null);
                break;
            // Only tells the user the reward is lost; nothing is paid.
            case 10004:
            case 10015:
                AdManager.showToast( "So Sorry, You had lost the rewards");
                break;

            }
        }
    };

    public static void showBanner() {
        AdManager.getInstance().showBannerAd(Gravity.CENTER|Gravity.BOTTOM, null);
    }

    public static boolean showInterstitial()
    {
        // Returns false whatever happens; the outcome arrives later on interstitialHandler.
        AdManager.getInstance().showInterstitialAd(interstitialHandler);
        return false;
    }

    public static boolean isVideoReady() {
        return AdManager.getInstance().isWallReady();
    }

    public static void showVideo(int type)
    {
        // When no wall ad is ready, nothing is requested and rewardType is left unchanged.
        if (isVideoReady()) {
            // reward
            rewardType = type;
            AdManager.getInstance().requestWallAd(videoHandler);
        }
    }

    public static void moreGame(){
        zombie.showMoreGames();
    }

    public static void leadboard(){
        zombie game = (zombie) AdManager.getActivity();
        game.showLeaderboard();
    }

    public static void potScore(int score){
        zombie game = (zombie) AdManager.getActivity();
        game.submitScore(score);
    }

    public static void exitGame()
    {
        // Does not release the game now: it installs a banner click listener, and releaseGame runs
        // only on a later banner click.
        AdManager.getInstance().setBannerClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ndkInterface.releaseGame();
            }
        });
    }
}
