package com.google.android.gms.ads.mediation;

/** Marker interface. */
public interface break14e1b600b1fd579f47433b88e8d85291 {}
