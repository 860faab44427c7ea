package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public final class h {
  /**
   * This stays 0 until the setter runs. From then on it is 1, whatever argument was passed.
   */
  private int do14e1b600b1fd579f47433b88e8d85291 = 0;

  public h() {
  }

  /**
   * The argument is ignored; the stored capabilities value is always set to 1.
   */
  public final h do14e1b600b1fd579f47433b88e8d85291(int capabilities) {
    this.do14e1b600b1fd579f47433b88e8d85291 = 1;
    return this;
  }

  /** Returns a Bundle holding the capabilities value under the key "capabilities". */
  public final Bundle do14e1b600b1fd579f47433b88e8d85291() {
    Bundle bundle = new Bundle();
    // Readers must use the same literal key. Each call builds a new Bundle, so earlier results are
    // not updated.
    bundle.putInt("capabilities", do14e1b600b1fd579f47433b88e8d85291);
    return bundle;
  }
}
