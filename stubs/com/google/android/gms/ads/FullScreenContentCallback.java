// Stand-in for Google Mobile Ads (no registry here serves it), under the member names the code calls.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was shown. */
    public void int14e1b600b1fd579f47433b88e8d85291() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** The ad was dismissed. */
    public void if14e1b600b1fd579f47433b88e8d85291() {
    }
}
