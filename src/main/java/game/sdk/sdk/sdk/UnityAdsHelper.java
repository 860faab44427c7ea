/*
 * Shows one rewarded Unity Ads video on request from Lua and reports the outcome to a Lua
 * function. initUnityAds must run first: it stores the activity that the listeners use and starts
 * the SDK once per process. loadRewardedAd records the Lua function id and loads the placement,
 * and a successful load immediately shows it. The Lua function receives "0" for a fully watched
 * video and "-1" for any other completion, load failure or show failure, always on the GL thread
 * and always released afterwards.
 */
package game.sdk.sdk.sdk;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import main.org.cocos2dx.lua.GameBase;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class UnityAdsHelper {
    /**
     * Static, so it is shared by every instance. Each loadRewardedAd overwrites it, so overlapping
     * requests report only to the latest id.
     */
    static int callbackId;
    /**
     * Read from GameBase config when the instance is constructed, so the config must be available
     * before the helper is created.
     */
    String unityGameId = GameBase.getConfig("UNITY_ID");
    main.org.cocos2dx.lua.GameActivity activity;
    private IUnityAdsInitializationListener initListener = new IUnityAdsInitializationListener() {
        @Override
        public void onInitializationComplete() {
            Log.v("UnityAdsExample", "onInitializationComplete: " + unityGameId);
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error + "] " + message);
        }
    };
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            // Showing directly from the load callback turns a single loadRewardedAd call into a
            // full load-and-show; activity must already be set by initUnityAds.
            UnityAds.show(activity, "rewardedVideo", new UnityAdsShowOptions(), showListener);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackId, "-1");
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackId);
                }
            });
        }
    };

    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackId, "-1");
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackId);
                }
            });
        }

        // Start and click only log and leave the Lua function untouched; only completion or a
        // failure ends the request.
        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            // Any completion state other than COMPLETED, such as a skip, counts as failure and
            // sends "-1".
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackId, "0");
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackId);
                    }
                });
            } else {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callbackId, "-1");
                        Cocos2dxLuaJavaBridge.releaseLuaFunction(callbackId);
                    }
                });
            }
        }
    };
    public void initUnityAds(main.org.cocos2dx.lua.GameActivity activity){
        this.activity = activity;
        // The isInitialized check keeps a second instance from initializing the SDK again; the
        // false argument turns test mode off.
        if(!UnityAds.isInitialized()) {
            UnityAds.initialize(this.activity.getApplicationContext(), unityGameId, false, initListener);
        }
    }
    public void loadRewardedAd(int _callbackId){
        this.callbackId = _callbackId;
        UnityAds.load("rewardedVideo", loadListener);
    }
}
