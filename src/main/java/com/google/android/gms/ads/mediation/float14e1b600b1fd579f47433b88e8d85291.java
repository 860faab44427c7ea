/*
 * Contract for objects that supply an Android View; while14e1b600b1fd579f47433b88e8d85291 extends
 * it.
 */
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface float14e1b600b1fd579f47433b88e8d85291 {

    View getView();
}
