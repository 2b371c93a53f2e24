/*
 * Holds ten drawable resource ids as static ints. Each one is an id for resource lookups rather
 * than image data, and the private constructor prevents instances.
 */
package com.zalrilio.android.investments;

public final class R$drawable {
  public static int drawableFirst = 2131230874;

  public static int drawableSecond = 2131230875;

  public static int drawableThird = 2131231188;

  public static int drawableFourth = 2131231405;

  public static int drawableFifth = 2131231496;

  public static int drawableSixth = 2131231550;

  public static int drawableSeventh = 2131231588;

  public static int drawableEighth = 2131231728;

  public static int drawableNinth = 2131231729;

  public static int drawableTenth = 2131232105;

  private R$drawable() {}
}
