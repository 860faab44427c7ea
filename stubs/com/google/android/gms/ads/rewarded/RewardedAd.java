// Stand-in for Google Mobile Ads (no registry here serves it), under the member names the code calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    /** Whether the viewer closes the ad before the reward; only a test sets it. */
    public static boolean viewerClosesEarly = false;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.loadLater(adUnitId, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showIn(activity, () -> {
            if (!viewerClosesEarly) {
                // The reward comes at once when the ad is shown here, while Google Mobile Ads
                // grants it only after enough viewing.
                listener.onUserEarnedReward(new RewardItem());
            }
        });
    }
}
