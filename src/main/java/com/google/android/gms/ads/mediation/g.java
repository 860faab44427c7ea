package com.google.android.gms.ads.mediation;

/**
 * This class has no fields, and its only method never returns normally.
 */
public final class g {

  /** Always throws a NullPointerException. */
  public int do14e1b600b1fd579f47433b88e8d85291() {
	throw null;
  }
}
