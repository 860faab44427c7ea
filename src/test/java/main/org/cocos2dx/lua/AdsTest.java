/*
 * Drives AdmobManager and the Unity Ads helper through the started activity and checks what Lua
 * hears. Each rewarded call is heard as "<id>(<code>)" followed by "release <id>", and each
 * interstitial as AfterCloseInAds(). The tests control timing through the main looper: showing
 * again before the looper runs finds no loaded ad, and viewerClosesAd moves time forward so that
 * the open ad closes.
 */
package main.org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import game.sdk.platform.thirdparty.AdmobManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends GameTestBase {

    @Test
    public void rewardedAdRewardsOnceThenFailsWhileTheNextLoads() {
        // The looper is not idled between the two calls, so the next ad has not loaded yet when 8
        // is shown. Id 7 hears 0 and id 8 hears -1.
        AdmobManager.getInstance().showRewardedAd(7);
        AdmobManager.getInstance().showRewardedAd(8);
        assertEquals(List.of("7(0)", "release 7", "8(-1)", "release 8"), heard);
    }

    @Test
    public void rewardedAdThatLoadsWhileTheLastIsOpenIsShownNext() {
        AdmobManager.getInstance().showRewardedAd(7);
        // Running the looper here lets the next ad load while ad 7 is still open, so once 7
        // closes, 8 is shown and hears 0.
        idleMainLooper();
        viewerClosesAd();
        AdmobManager.getInstance().showRewardedAd(8);
        assertEquals(List.of("7(0)", "release 7", "8(0)", "release 8"), heard);
    }

    /**
     * Advances the main looper by FullScreenAd.VIEWING_MILLIS, so whatever the open ad scheduled
     * for the end of viewing runs now.
     */
    private static void viewerClosesAd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FullScreenAd.VIEWING_MILLIS));
    }

    @Test
    public void rewardedAdClosedEarlyReplies3() {
        // A viewer who closes the ad early is heard as -3 instead of 0, and only after
        // viewerClosesAd.
        RewardedAd.viewerClosesEarly = true;
        AdmobManager.getInstance().showRewardedAd(7);
        viewerClosesAd();
        assertEquals(List.of("7(-3)", "release 7"), heard);
    }

    @Test
    public void rewardedAdThatFailsToShowReplies1() {
        // With the activity finished the show fails, and id 7 hears -1 without any looper time
        // passing.
        activity.finish();
        AdmobManager.getInstance().showRewardedAd(7);
        assertEquals(List.of("7(-1)", "release 7"), heard);
    }

    @Test
    public void interstitialClosesOrReportsCloseAtOnceAndLoadsAgain() {
        AdmobManager.getInstance().showInterstitialAd();
        // This second show comes while the first ad is still open, so it reports AfterCloseInAds()
        // at once. "The ad was shown." is logged once until the ad closes; after that a new ad
        // loads and the third show logs again.
        AdmobManager.getInstance().showInterstitialAd();
        viewerClosesAd();
        assertEquals(List.of("AfterCloseInAds()", "AfterCloseInAds()"), heard);
        assertEquals(1, interstitialLogs("The ad was shown."));

        AdmobManager.getInstance().showInterstitialAd();
        assertEquals(2, interstitialLogs("The ad was shown."));
    }

    @Test
    public void interstitialThatFailsToShowEndsTheFlowAndIsNotTriedAgain() {
        activity.finish();
        AdmobManager.getInstance().showInterstitialAd();
        // After a failed show both calls still end with AfterCloseInAds(). The failure is logged
        // only once, so the second call does not try to show again.
        AdmobManager.getInstance().showInterstitialAd();
        assertEquals(List.of("AfterCloseInAds()", "AfterCloseInAds()"), heard);
        assertEquals(1, interstitialLogs("The ad failed to show."));
    }

    private static long interstitialLogs(String message) {
        // Counts the log entries under tag "TAG" whose message equals message exactly.
        return ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void unityRewardedAdCompletesOrFails() {
        // Ad 9 plays through and hears 0. Once viewerSkips is set, 10 and 11 both hear -1, and
        // initializing Unity Ads again between them does not change that.
        GameActivity.unityAdsHelper.loadRewardedAd(9);
        UnityAds.viewerSkips = true;
        GameActivity.unityAdsHelper.loadRewardedAd(10);
        UnityAds.initialize(activity, "", false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            }
        });
        GameActivity.unityAdsHelper.loadRewardedAd(11);
        assertEquals(List.of("9(0)", "release 9", "10(-1)", "release 10", "11(-1)", "release 11"), heard);
    }
}
