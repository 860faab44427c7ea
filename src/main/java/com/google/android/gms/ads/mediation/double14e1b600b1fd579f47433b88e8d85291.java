/*
 * Another single-method contract that accepts a non-null application Context.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface double14e1b600b1fd579f47433b88e8d85291 {

  void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull Context applicationContext);
}
