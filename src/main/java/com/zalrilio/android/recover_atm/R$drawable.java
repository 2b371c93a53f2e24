/*
 * Holds the module's drawable resource id, set once in the static initializer.
 */
package com.zalrilio.android.recover_atm;

/** @noinspection all*/
public final class R$drawable {
  public static int recoverAtmIcon;

  private R$drawable() {
  }

  static {
    recoverAtmIcon = 2131231495;
  }
}
