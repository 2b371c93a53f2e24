/*
 * Holds drawable resource identifiers as public static int fields, each named after and set to its
 * own number, in a class that cannot be instantiated.
 */
package com.zalrilio.android.recover_selfie;

public final class R$drawable {
  private R$drawable() {}

  /**
   * The fields are not final, so they are not compile-time constants: code reads them at run time
   * and cannot use them as switch case labels.
   */
  public static int drawableId2131231601 = 2131231601;

  public static int drawableId2131231610 = 2131231610;

  public static int drawableId2131231617 = 2131231617;

  public static int drawableId2131231843 = 2131231843;

  public static int drawableId2131231983 = 2131231983;

  public static int drawableId2131231984 = 2131231984;

  public static int drawableId2131231985 = 2131231985;

  public static int drawableId2131231987 = 2131231987;

  public static int drawableId2131231988 = 2131231988;

  public static int drawableId2131232012 = 2131232012;

  public static int drawableId2131232013 = 2131232013;

  public static int drawableId2131232014 = 2131232014;

  public static int drawableId2131232150 = 2131232150;

  public static int drawableId2131232151 = 2131232151;

  public static int drawableId2131232496 = 2131232496;

  public static int drawableId2131232524 = 2131232524;
}
