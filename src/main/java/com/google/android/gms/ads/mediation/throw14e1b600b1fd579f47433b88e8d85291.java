/*
 * Class with nothing but a constructor taking request parameters and a Bundle of native extras, so
 * its instances expose no data.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class throw14e1b600b1fd579f47433b88e8d85291 {

    /** The arguments are accepted but not stored. */
    public throw14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull com.google.android.gms.ads.break14e1b600b1fd579f47433b88e8d85291 adRequestParams,
                              @RecentlyNonNull Bundle nativeExtras) {
    }
}
