/*
 * Subclass of catch14e1b600b1fd579f47433b88e8d85291 whose constructor adds one trailing k00
 * parameter to the usual ten and stores nothing. Unlike its siblings, its parameters carry no
 * RecentlyNonNull marks and rely on the class-level non-null default.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.k00;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class public14e1b600b1fd579f47433b88e8d85291 extends catch14e1b600b1fd579f47433b88e8d85291 {

    /** The last argument is not passed on. */
    public public14e1b600b1fd579f47433b88e8d85291(Context context, String adUnitId, Bundle adapterConfig,
                           Bundle extras, boolean testModeEnabled, Location userLocation, int userGender,
                           int userAge, String taggedForChildDirectedTreatment, String mediationExperimentId, k00 extraInfo) {
        // The ten forwarded arguments keep the same order used by b and import.
        super(context, adUnitId, adapterConfig, extras, testModeEnabled, userLocation, userGender,
                userAge, taggedForChildDirectedTreatment, mediationExperimentId);
    }
}
