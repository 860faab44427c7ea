/*
 * Deprecated read-only contract for request values such as a location, a date and a string set; c
 * extends it.
 */
package com.google.android.gms.ads.mediation;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface const14e1b600b1fd579f47433b88e8d85291 {

  int case14e1b600b1fd579f47433b88e8d85291();

  /**
   * Marked non-null, so an implementation must return a Location object here.
   */
  @RecentlyNonNull
  Location else14e1b600b1fd579f47433b88e8d85291();

  @Deprecated
  @RecentlyNonNull
  Date for14e1b600b1fd579f47433b88e8d85291();

  @Deprecated
  int goto14e1b600b1fd579f47433b88e8d85291();

  @Deprecated
  boolean if14e1b600b1fd579f47433b88e8d85291();

  boolean int14e1b600b1fd579f47433b88e8d85291();

  @RecentlyNonNull
  Set<String> new14e1b600b1fd579f47433b88e8d85291();
}
