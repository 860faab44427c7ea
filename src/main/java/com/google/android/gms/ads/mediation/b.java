/*
 * Subclass of catch14e1b600b1fd579f47433b88e8d85291 that adds no state or behaviour of its own;
 * its constructor only forwards all ten arguments to the superclass, which keeps none of them.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class b extends catch14e1b600b1fd579f47433b88e8d85291 {

  public b(
      @RecentlyNonNull Context context,
      @RecentlyNonNull String adUnitId,
      @RecentlyNonNull Bundle adapterConfig,
      @RecentlyNonNull Bundle extras,
      boolean testModeEnabled,
      Location userLocation,
      int userGender,
      int userAge,
      String taggedForChildDirectedTreatment,
      @RecentlyNonNull String mediationExperimentId) {
    // The argument order must match the superclass signature exactly, because the two Bundles, the
    // two ints and the Strings would still compile if swapped.
    super(context, adUnitId, adapterConfig, extras, testModeEnabled, userLocation, userGender,
        userAge, taggedForChildDirectedTreatment, mediationExperimentId);
  }
}
