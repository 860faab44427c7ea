/*
 * Loads and shows rewarded and interstitial ads through the Google Mobile Ads SDK for a Cocos2d-x
 * Lua game, and reports each outcome to Lua on the GL thread. init stores the activity and the
 * test flag, then starts one load of each ad type; a loaded ad is held in a field and gets one of
 * the two shared full-screen callbacks. showRewardedAd puts the Lua callback id in a static field
 * that the rewarded callback reads, and Lua gets "0" on reward, "-1" when no ad is ready or the
 * show fails, and "-3" from the dismissal handler. showInterstitialAd shows the held ad, or, when
 * there is none, starts a load and signals the end of the flow at once. init must come before any
 * show call, because loads and replies use the stored activity.
 */
package game.sdk.platform.thirdparty;

import android.util.Log;

import main.org.cocos2dx.lua.GameBase;

public class AdmobManager {


    /**
     * Created on first getInstance call; the creation is unsynchronized.
     */
    private static AdmobManager instance;
    private String TAG = "AdmobAd";
    private main.org.cocos2dx.lua.GameActivity gameActivity;
    /**
     * Lua function handle for the pending rewarded request, where 0 means none is pending. A reply
     * path resets it to 0 so that later handlers skip their own reply.
     */
    public static int luaCallbackId;
    private boolean testMode = false;
    /**
     * Both configured unit ids are read once, when the singleton is constructed.
     */
    String rewardedAdUnitId = GameBase.getConfig("AD_UNIT_ID"); // production
    String interstitialAdUnitId = GameBase.getConfig("AD_INTERSTITIAL_UNIT_ID"); // production
    private String testRewardedAdUnitId = "ca-app-pub-3940256099942544/5224354917";
    private String testInterstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    private com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public static AdmobManager getInstance(){
        if(instance == null){
            instance = new AdmobManager();
        }
        return instance;
    }

    /**
     * Asynchronous load. On success the ad is stored and the rewarded callback is attached. On
     * failure the field is cleared, so showRewardedAd takes its not-ready path.
     */
    private void preloadRewardedAd() {
        Log.d(TAG, "PreLoadRewardedAd!!!!!!!!!!!!!!!!!!");
        com.google.android.gms.ads.rewarded.RewardedAd.load(gameActivity,
                getRewardedAdUnitId(), buildAdRequest(), new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                // Handle the error.
                Log.d(TAG, loadAdError.for14e1b600b1fd579f47433b88e8d85291());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd loadedRewardedAd) {
                rewardedAd = loadedRewardedAd;
                rewardedAd.setFullScreenContentCallback(rewardedCallback);
                Log.d(TAG, "Ad was loaded.");
            }
        });
    }

    /**
     * Test mode replaces the configured unit id with the fixed test id.
     */
    private String getRewardedAdUnitId() {
        String unitId = rewardedAdUnitId;
        if(testMode)
        {
            unitId = testRewardedAdUnitId;
        }
        return unitId;
    }


    /**
     * One instance, attached to every rewarded ad that loads.
     */
    com.google.android.gms.ads.FullScreenContentCallback rewardedCallback =
            new com.google.android.gms.ads.FullScreenContentCallback() {
                @Override
                public void int14e1b600b1fd579f47433b88e8d85291() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad was shown.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                // Called when ad fails to show.
                    Log.d(TAG, "Ad failed to show.");
                    // The id check keeps Lua from getting a second reply when the request was
                    // already answered and the id was zeroed.
                    if(luaCallbackId != 0) {
                        Log.d(TAG, "Rewarded video ad rewardedVideoAd is dismissed");
                        // The reply runs on the GL thread. The Lua function is called, then
                        // released, then the id is cleared.
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                org.cocos2dx.lib.Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, "-1");
                                org.cocos2dx.lib.Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                                luaCallbackId = 0;
                            }
                        });
                    }
                }

                @Override
                public void if14e1b600b1fd579f47433b88e8d85291() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad was dismissed.");
                    // Worked case: an ad watched to the reward makes the listener send "0" and
                    // zero the id, so nothing is sent here. An ad closed early leaves the id set,
                    // so Lua gets "-3".
                    if(luaCallbackId != 0) {
                        Log.d(TAG, "Rewarded video ad rewardedVideoAd is dismissed");
                        gameActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                org.cocos2dx.lib.Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackId, "-3");
                                org.cocos2dx.lib.Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackId);
                                luaCallbackId = 0;
                            }
                        });
                    }
                }
            };

    /**
     * Same pattern as preloadRewardedAd, with the interstitial callback attached on load.
     */
    private void loadInterstitialAd() {
        Log.d(TAG, "PreLoadInterstitialAds!!!!!!!!!!!!!!!!!!");
        com.google.android.gms.ads.interstitial.InterstitialAd.load(gameActivity,
                getInterstitialAdUnitId(), buildAdRequest(), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(interstitialCallback);
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.for14e1b600b1fd579f47433b88e8d85291());
                        interstitialAd = null;
                    }
                });
    }

    /**
     * A plain request with no extras, built anew for each load.
     */
    private com.google.android.gms.ads.AdRequest buildAdRequest() {
        return new com.google.android.gms.ads.AdRequest.Builder().build();
    }

    com.google.android.gms.ads.FullScreenContentCallback interstitialCallback = new com.google.android.gms.ads.FullScreenContentCallback() {
        // Clearing the held ad as soon as it shows means the next showInterstitialAd finds none
        // and takes its load path.
        @Override
        public void int14e1b600b1fd579f47433b88e8d85291() {
            // Called when ad is shown.
            interstitialAd = null;

            Log.d("TAG", "The ad was shown.");
        }

        @Override
        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            // Called when ad fails to show.
            Log.d("TAG", "The ad failed to show.");
            // The ad is dropped, so the next showInterstitialAd loads a new one, and Lua is told
            // that the flow has ended.
            interstitialAd = null;
            sendAfterCloseInAds();
        }

        @Override
        public void if14e1b600b1fd579f47433b88e8d85291() {
            // Called when ad is dismissed.
            Log.d("TAG", "The ad was dismissed.");
            // A normal dismissal ends the flow with the same Lua signal as a failed show.
            sendAfterCloseInAds();
        }
    };

    /**
     * Lua's global AfterCloseInAds marks the end of the interstitial flow. A dismissal, a failed
     * show and the not-ready path in showInterstitialAd all send it, so Lua gets it whether or not
     * an ad appeared.
     */
    private void sendAfterCloseInAds() {
        // Calls a global Lua function and not a callback id, so there is no handle to release.
        gameActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("AfterCloseInAds", "");
            }
        });
    }

    private String getInterstitialAdUnitId() {
        String unitId = interstitialAdUnitId;
        if(testMode)
        {
            unitId = testInterstitialAdUnitId;
        }
        return unitId;
    }

    /**
     * The ad unit id getters read the test flag during these loads, so it has to be set first.
     */
    public void init(main.org.cocos2dx.lua.GameActivity activity, boolean testMode){
        this.testMode = testMode;
        gameActivity = activity;
        loadInterstitialAd();
        preloadRewardedAd();
    }

    /**
     * The id is stored before the branch so that the rewarded callback can reply with it later.
     */
    public void showRewardedAd(int callbackId) {
        luaCallbackId = callbackId;

        if (rewardedAd != null) {
            rewardedAd.show(gameActivity, new com.google.android.gms.ads.OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    // Zeroed here, on the thread that runs the dismissal handler, so that it does
                    // not also send "-3". The reply itself uses the captured callbackId.
                    luaCallbackId = 0;
                    // The Runnable reads the captured callbackId parameter, so later changes to
                    // the static field do not affect this reply.
                    gameActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            org.cocos2dx.lib.Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackId, "0");
                            org.cocos2dx.lib.Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackId);
                        }
                    });
                }

            });
            // An ad is shown once at most. Dropping it here, and not at dismissal, keeps the ad that
            // the reload below may bring while this one is still open.
            rewardedAd = null;
        } else {
            // No ad is held, so Lua gets "-1" straight away and the pending id is cleared.
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            gameActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    luaCallbackId = 0;
                    org.cocos2dx.lib.Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackId, "-1");
                    org.cocos2dx.lib.Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackId);
                }
            });
        }
        // A reload starts after every call, whether or not an ad was shown.
        preloadRewardedAd();
    }

    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(gameActivity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            // A new load is started for the next call, and Lua is told at once that the flow is
            // over, even though no ad appeared.
            loadInterstitialAd();
            sendAfterCloseInAds();
        }
    }


}
