/*
 * Deprecated listener that a MediationNativeAdapter reports to, with the adapter always passed
 * first. Besides notifications carrying only the adapter, it has overloads with an ad-info object,
 * an ad-info object plus a String key, an f instance holding the native ad's parts, or an error
 * object.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface return14e1b600b1fd579f47433b88e8d85291 {
    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationNativeAdapter mediationNativeAdapter);

    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationNativeAdapter mediationNativeAdapter,
                    @RecentlyNonNull com.google.android.gms.ads.implements14e1b600b1fd579f47433b88e8d85291.final14e1b600b1fd579f47433b88e8d85291 adInfo);

    /**
     * Same as the two-argument ad-info overload, with an extra non-null String key.
     */
    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationNativeAdapter mediationNativeAdapter,
                         @RecentlyNonNull com.google.android.gms.ads.implements14e1b600b1fd579f47433b88e8d85291.final14e1b600b1fd579f47433b88e8d85291 adInfo,
                         @RecentlyNonNull String key);

    /**
     * Delivers the populated f, whose getters expose what the adapter set through its setters.
     */
    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationNativeAdapter mediationNativeAdapter,
                    @RecentlyNonNull f nativeAdMapper);

    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationNativeAdapter mediationNativeAdapter,
                                  @RecentlyNonNull com.google.android.gms.ads.void14e1b600b1fd579f47433b88e8d85291 adError);

    void for14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationNativeAdapter mediationNativeAdapter);

    void if14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationNativeAdapter mediationNativeAdapter);

    void int14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationNativeAdapter mediationNativeAdapter);
}
