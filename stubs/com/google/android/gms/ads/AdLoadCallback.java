// Stand-in for Google Mobile Ads (no registry here serves it), under the member names the code calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * The stand-in's load: it ends later on the main looper, as a network load would, with the ad
     * for a non-blank ad unit id and a failure for a blank one.
     */
    public final void loadLater(String adUnitId, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                onAdFailedToLoad(new LoadAdError("The ad unit id is blank."));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
