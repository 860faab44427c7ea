// Stand-in for Unity Ads (no registry here serves it): only what UnityAdsHelper calls.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    /** Whether the viewer skips the ad before its end; only a test sets it. */
    public static boolean viewerSkips = false;
    private static boolean initialized;

    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INITIALIZE_FAILED }

    public enum UnityAdsShowError { NOT_INITIALIZED }

    public enum UnityAdsShowCompletionState { COMPLETED, SKIPPED }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Fails for a blank game id; the SDK is initialized only while the last call succeeded. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // The listener is called at once, inside initialize, and context and testMode are ignored;
        // Unity Ads reports initialization later, asynchronously.
        initialized = gameId != null && !gameId.trim().isEmpty();
        if (initialized) {
            listener.onInitializationComplete();
        } else {
            listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "The game id is blank.");
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (initialized) {
            listener.onUnityAdsAdLoaded(placementId);
        } else {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized.");
        }
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (!initialized) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized.");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        // The show starts and completes within this one call here, while Unity Ads reports
        // completion only after playback ends.
        listener.onUnityAdsShowComplete(placementId,
                viewerSkips ? UnityAdsShowCompletionState.SKIPPED : UnityAdsShowCompletionState.COMPLETED);
    }
}
