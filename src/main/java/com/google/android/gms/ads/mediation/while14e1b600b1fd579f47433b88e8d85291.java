/*
 * Extends float14e1b600b1fd579f47433b88e8d85291 with one boolean query alongside getView().
 */
package com.google.android.gms.ads.mediation;

public interface while14e1b600b1fd579f47433b88e8d85291 extends float14e1b600b1fd579f47433b88e8d85291 {

    boolean do14e1b600b1fd579f47433b88e8d85291();
}
