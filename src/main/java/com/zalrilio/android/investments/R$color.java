/*
 * Holds two color resource ids as static int fields.
 */
package com.zalrilio.android.investments;

public final class R$color {
  public static int colorFirst = 2131099747;

  public static int colorSecond = 2131099748;

  private R$color() {}
}
