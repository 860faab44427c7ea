/*
 * Deprecated listener for events from a MediationBannerAdapter, which is always passed as the
 * first argument. One overload carries an error object, another carries two non-null Strings for a
 * URL and a fallback URL, and the rest carry only the adapter.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface super14e1b600b1fd579f47433b88e8d85291 {
    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter, @RecentlyNonNull com.google.android.gms.ads.void14e1b600b1fd579f47433b88e8d85291 adError);

    /**
     * Both Strings are marked non-null, so a caller with no fallback still has to pass a String
     * object.
     */
    void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter, @RecentlyNonNull String url,
                          @RecentlyNonNull String fallbackUrl);

    void for14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

    void if14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

    void int14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);
}
