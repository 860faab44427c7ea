/*
 * Deprecated listener for events from a MediationInterstitialAdapter, and each method takes the
 * reporting adapter as its first argument. Failure comes in through two overloads, one with an int
 * code and one with an error object.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface native14e1b600b1fd579f47433b88e8d85291 {
    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter);

    /**
     * Deprecated int-code variant; the next overload carries an error object instead.
     */
    @Deprecated
    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter,
                         int errorCode);

    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter,
                         @RecentlyNonNull com.google.android.gms.ads.void14e1b600b1fd579f47433b88e8d85291 adError);

    void for14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter);

    void if14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationInterstitialAdapter mediationInterstitialAdapter);
}
