/*
 * Holds static int identifiers for seven drawable resources; the private constructor prevents
 * instances, so the fields are read through the class.
 */
package com.zalrilio.android.summary;

public final class R$drawable {
  public static int firstDrawable = 2131230860;

  public static int secondDrawable = 2131231577;

  public static int thirdDrawable = 2131232068;

  public static int fourthDrawable = 2131232295;

  public static int fifthDrawable = 2131232331;

  public static int sixthDrawable = 2131232475;

  public static int seventhDrawable = 2131232482;

  private R$drawable() {
  }
}
