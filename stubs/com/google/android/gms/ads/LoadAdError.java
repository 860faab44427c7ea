// Stand-in for Google Mobile Ads (no registry here serves it), under the member names the code calls.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** Why the load failed. */
    public String for14e1b600b1fd579f47433b88e8d85291() {
        return message;
    }
}
