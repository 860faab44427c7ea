/*
 * Generic callback interface with a single method that receives a non-null error object from
 * another package.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface cla14e1b600b1fd579f47433b88e8d85291<MediationAdT, MediationAdCallbackT> {

  void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull com.google.android.gms.ads.void14e1b600b1fd579f47433b88e8d85291 error);
}
