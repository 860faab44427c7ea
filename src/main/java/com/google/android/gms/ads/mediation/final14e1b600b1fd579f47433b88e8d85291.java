/*
 * Deprecated lifecycle contract with pause, resume and destroy callbacks.
 */
package com.google.android.gms.ads.mediation;

@Deprecated
public interface final14e1b600b1fd579f47433b88e8d85291 {

  void onPause();

  void onResume();

  void onDestroy();
}
