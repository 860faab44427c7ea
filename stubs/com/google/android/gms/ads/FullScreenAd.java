// Stand-in for Google Mobile Ads (no registry here serves it), under the member names the code calls.
// The stand-in's own base of RewardedAd and InterstitialAd: it shows an ad once, as the viewer
// watches it, and reports each step to the content callback.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    /** How long the viewer keeps an ad open before closing it. */
    public static final long VIEWING_MILLIS = 30_000;
    private FullScreenContentCallback callback = new FullScreenContentCallback() { };
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad in activity; whileShown runs while the viewer watches, who closes it later. */
    protected final void showIn(Activity activity, Runnable whileShown) {
        if (shown || activity == null || activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(
                    new AdError(shown ? "The ad has already been shown." : "There is no activity to show the ad in."));
            return;
        }
        shown = true;
        callback.int14e1b600b1fd579f47433b88e8d85291();
        whileShown.run();
        // Dismissal comes a fixed VIEWING_MILLIS after showing here, while in Google Mobile Ads it
        // comes only when the viewer closes the ad.
        new Handler(Looper.getMainLooper()).postDelayed(callback::if14e1b600b1fd579f47433b88e8d85291, VIEWING_MILLIS);
    }
}
