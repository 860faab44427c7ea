// Stand-in for Google Mobile Ads (no registry here serves it), under the member names the code calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
