/*
 * Abstract holder for the parts of a native ad: strings, a Double, a single image and an image
 * list, a content object, a Bundle of extras, flags, views and an arbitrary object. A mediation
 * adapter fills it through the final one-argument setters, and the instance is handed to the
 * listener in return14e1b600b1fd579f47433b88e8d85291, whose reader calls the final getters. Each
 * final setter only assigns a private field, without copying or checks, so the getter returns the
 * very reference that was set. Setter names do not pair with getter names, so the comments below
 * record which setter feeds which getter. Subclasses must implement the three-argument view method
 * and may override the empty view hooks and the float getters.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import java.util.List;
import java.util.Map;

public abstract class f {

  /**
   * Reads the flag written by if(boolean); false until that setter runs.
   */
  public final boolean a() {
    return d;
  }

  @RecentlyNonNull
  public final String b() {
    return char14e1b600b1fd579f47433b88e8d85291;
  }

  @RecentlyNonNull
  public final Bundle byte14e1b600b1fd579f47433b88e8d85291() {
    return c;
  }

  @RecentlyNonNull
  public final Double c() {
    return byte14e1b600b1fd579f47433b88e8d85291;
  }

  @RecentlyNonNull
  public final String case14e1b600b1fd579f47433b88e8d85291() {
    return do14e1b600b1fd579f47433b88e8d85291;
  }

  @RecentlyNonNull
  public final com.google.android.gms.ads.implements14e1b600b1fd579f47433b88e8d85291.cla14e1b600b1fd579f47433b88e8d85291 char14e1b600b1fd579f47433b88e8d85291() {
    return int14e1b600b1fd579f47433b88e8d85291;
  }

  @RecentlyNonNull
  public final String d() {
    return case14e1b600b1fd579f47433b88e8d85291;
  }

  @RecentlyNonNull
  public View do14e1b600b1fd579f47433b88e8d85291() {
    return long14e1b600b1fd579f47433b88e8d85291;
  }

  /**
   * Empty by default; a subclass overrides it to act on the given view.
   */
  public void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull View view) {
  }

  /**
   * A concrete subclass must supply this. It receives the container view plus two String-keyed
   * maps, one for asset views and one for non-asset views.
   */
  public abstract void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull View containerView,
      @RecentlyNonNull Map<String, View> assetViews,
      @RecentlyNonNull Map<String, View> nonAssetViews);

  /**
   * g() hands back this same object.
   */
  public final void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull com.google.android.gms.ads.e content) {
    this.else14e1b600b1fd579f47433b88e8d85291 = content;
  }

  /**
   * Stores the single image read by char(), separate from the image list.
   */
  public final void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull com.google.android.gms.ads.implements14e1b600b1fd579f47433b88e8d85291.cla14e1b600b1fd579f47433b88e8d85291 image) {
    this.int14e1b600b1fd579f47433b88e8d85291 = image;
  }

  public final void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull Double number) {
    this.byte14e1b600b1fd579f47433b88e8d85291 = number;
  }

  /**
   * Stored unchanged and returned by i(); this class never inspects it.
   */
  public final void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull Object object) {
    this.b = object;
  }

  /**
   * Writes the field that if() returns; for example, do("Shop") followed by if() yields "Shop".
   */
  public final void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull String text) {
    this.try14e1b600b1fd579f47433b88e8d85291 = text;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show through else().
   */
  public final void do14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull List<com.google.android.gms.ads.implements14e1b600b1fd579f47433b88e8d85291.cla14e1b600b1fd579f47433b88e8d85291> images) {
    this.if14e1b600b1fd579f47433b88e8d85291 = images;
  }

  /**
   * Sets the flag read by long(), not the one read by a().
   */
  public final void do14e1b600b1fd579f47433b88e8d85291(boolean flag) {
    this.e = flag;
  }

  /**
   * Non-final, and backed by a field that no method here assigns, so it returns false unless a
   * subclass overrides it.
   */
  public boolean e() {
    return goto14e1b600b1fd579f47433b88e8d85291;
  }

  @RecentlyNonNull
  public final List<com.google.android.gms.ads.implements14e1b600b1fd579f47433b88e8d85291.cla14e1b600b1fd579f47433b88e8d85291> else14e1b600b1fd579f47433b88e8d85291() {
    return if14e1b600b1fd579f47433b88e8d85291;
  }

  /**
   * Empty hook for subclasses to override.
   */
  public void f() {
  }

  @RecentlyNonNull
  public final String for14e1b600b1fd579f47433b88e8d85291() {
    return for14e1b600b1fd579f47433b88e8d85291;
  }

  /**
   * Writes the field read by int(), not by for(); after for("A"), for() still returns whatever
   * if(String) stored.
   */
  public final void for14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull String text) {
    this.new14e1b600b1fd579f47433b88e8d85291 = text;
  }

  @RecentlyNonNull
  public final com.google.android.gms.ads.e g() {
    return else14e1b600b1fd579f47433b88e8d85291;
  }

  /**
   * Backed by a float field that no method here assigns, so it returns 0.0f unless a subclass
   * overrides it.
   */
  public float goto14e1b600b1fd579f47433b88e8d85291() {
    return f;
  }

  @RecentlyNonNull
  public final View h() {
    return a;
  }

  @RecentlyNonNull
  public final Object i() {
    return b;
  }

  @RecentlyNonNull
  public final String if14e1b600b1fd579f47433b88e8d85291() {
    return try14e1b600b1fd579f47433b88e8d85291;
  }

  public void if14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull View view) {
  }

  /**
   * Writes the field that for() returns.
   */
  public final void if14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull String text) {
    this.for14e1b600b1fd579f47433b88e8d85291 = text;
  }

  /**
   * Sets the flag read by a().
   */
  public final void if14e1b600b1fd579f47433b88e8d85291(boolean flag) {
    this.d = flag;
  }

  @RecentlyNonNull
  public final String int14e1b600b1fd579f47433b88e8d85291() {
    return new14e1b600b1fd579f47433b88e8d85291;
  }

  /**
   * Writes the field read back by case().
   */
  public final void int14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull String text) {
    this.do14e1b600b1fd579f47433b88e8d85291 = text;
  }

  public final boolean long14e1b600b1fd579f47433b88e8d85291() {
    return e;
  }

  /** Returns 0 unless a subclass overrides it. */
  public float new14e1b600b1fd579f47433b88e8d85291() {
    return 0.0f;
  }

  /**
   * Writes the field read back by b().
   */
  public final void new14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull String text) {
    this.char14e1b600b1fd579f47433b88e8d85291 = text;
  }

  /** Returns 0 unless a subclass overrides it. */
  public float try14e1b600b1fd579f47433b88e8d85291() {
    return 0.0f;
  }

  /**
   * Writes the field read back by d().
   */
  public final void try14e1b600b1fd579f47433b88e8d85291(@RecentlyNonNull String text) {
    this.case14e1b600b1fd579f47433b88e8d85291 = text;
  }

  private View a;
  private Object b;
  private Double byte14e1b600b1fd579f47433b88e8d85291;
  private String case14e1b600b1fd579f47433b88e8d85291;
  private String char14e1b600b1fd579f47433b88e8d85291;
  private boolean d;
  private String do14e1b600b1fd579f47433b88e8d85291;
  private boolean e;
  private com.google.android.gms.ads.e else14e1b600b1fd579f47433b88e8d85291;
  private float f;
  private String for14e1b600b1fd579f47433b88e8d85291;
  private boolean goto14e1b600b1fd579f47433b88e8d85291;
  private List<com.google.android.gms.ads.implements14e1b600b1fd579f47433b88e8d85291.cla14e1b600b1fd579f47433b88e8d85291> if14e1b600b1fd579f47433b88e8d85291;
  private com.google.android.gms.ads.implements14e1b600b1fd579f47433b88e8d85291.cla14e1b600b1fd579f47433b88e8d85291 int14e1b600b1fd579f47433b88e8d85291;
  private View long14e1b600b1fd579f47433b88e8d85291;
  private String new14e1b600b1fd579f47433b88e8d85291;
  private String try14e1b600b1fd579f47433b88e8d85291;
  /**
   * Created once per instance and never replaced, so byte() always returns this same Bundle and
   * callers add extras by mutating it.
   */
  private Bundle c = new Bundle();
}
