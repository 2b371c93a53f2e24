/*
 * Table of drawable resource ids kept as static int fields; the private constructor leaves the
 * class with no instances.
 */
package com.zalrilio.android.remunerated_account;

public final class R$drawable {
  public static int drawableRes1 = 2131231306;

  public static int drawableRes2 = 2131231353;

  public static int drawableRes3 = 2131231354;

  public static int drawableRes4 = 2131231996;

  public static int drawableRes5 = 2131231997;

  public static int drawableRes6 = 2131231998;

  public static int drawableRes7 = 2131231999;

  public static int drawableRes8 = 2131232156;

  private R$drawable() {
  }
}
