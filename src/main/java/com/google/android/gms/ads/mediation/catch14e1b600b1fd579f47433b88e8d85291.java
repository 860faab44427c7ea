/*
 * Base class for the request-parameter subclasses in this package (b, import, public and short),
 * which all forward their arguments to this constructor. Because nothing is kept here, a subclass
 * that needs a value must store it itself.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The class-level default makes parameters non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
public class catch14e1b600b1fd579f47433b88e8d85291 {

  /** The arguments are accepted but not stored. */
  public catch14e1b600b1fd579f47433b88e8d85291(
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
  }
 }
