/*
 * Subclass of catch14e1b600b1fd579f47433b88e8d85291 with no fields or methods of its own. Its
 * constructor only forwards its ten arguments, in their declared order, to the superclass, which
 * keeps none of them.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class import14e1b600b1fd579f47433b88e8d85291 extends catch14e1b600b1fd579f47433b88e8d85291 {

    public import14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId,
                             @RecentlyNonNull Bundle adapterConfig,
                             @RecentlyNonNull Bundle extras, boolean testModeEnabled, Location userLocation, int userGender,
                             int userAge, String taggedForChildDirectedTreatment, @RecentlyNonNull String mediationExperimentId) {
        // Keep this order identical to the superclass signature; swapping the two Bundles or the
        // two ints would still compile but pass the wrong values.
        super(context, adUnitId, adapterConfig, extras, testModeEnabled, userLocation, userGender, userAge, taggedForChildDirectedTreatment, mediationExperimentId);
    }
}
