// Stand-in for Google Mobile Ads (no registry here serves it), under the member names the code calls.
package com.google.android.gms.ads;

public class AdError {
    final String message;

    /**
     * Google Mobile Ads' AdError also takes a code and a domain; this stub keeps only the message.
     */
    public AdError(String message) {
        this.message = message;
    }
}
