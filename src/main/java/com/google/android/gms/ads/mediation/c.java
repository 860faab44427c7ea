/*
 * Deprecated interface that widens the deprecated const14e1b600b1fd579f47433b88e8d85291 contract,
 * so an implementor must supply both sets of accessors.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import java.util.Map;

@Deprecated
public interface c extends const14e1b600b1fd579f47433b88e8d85291 {

  @Deprecated
  @RecentlyNonNull
  com.google.android.gms.ads.implements14e1b600b1fd579f47433b88e8d85291.const14e1b600b1fd579f47433b88e8d85291 byte14e1b600b1fd579f47433b88e8d85291();

  boolean char14e1b600b1fd579f47433b88e8d85291();

  @RecentlyNonNull
  Map<String, Boolean> do14e1b600b1fd579f47433b88e8d85291();

  com.google.android.gms.ads.h.void14e1b600b1fd579f47433b88e8d85291 try14e1b600b1fd579f47433b88e8d85291();

  boolean zza();
}
