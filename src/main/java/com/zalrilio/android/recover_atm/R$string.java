/*
 * Holds twenty-three numbered string resource ids, each a public static int assigned in the static
 * initializer rather than at its declaration.
 */
package com.zalrilio.android.recover_atm;

/** @noinspection all*/
public final class R$string {
  public static int recoverText01;

  public static int recoverText02;

  public static int recoverText03;

  public static int recoverText04;

  public static int recoverText05;

  public static int recoverText06;

  public static int recoverText07;

  public static int recoverText08;

  public static int recoverText09;

  public static int recoverText10;

  public static int recoverText11;

  public static int recoverText12;

  public static int recoverText13;

  public static int recoverText14;

  public static int recoverText15;

  public static int recoverText16;

  public static int recoverText17;

  public static int recoverText18;

  public static int recoverText19;

  public static int recoverText20;

  public static int recoverText21;

  public static int recoverText22;

  public static int recoverText23;

  /**
   * The constructor is private and the class never calls it, so the class only carries static ids.
   */
  private R$string() {
  }

  static {
    // The ids are not contiguous: recoverText05 and recoverText06 differ by 4, and gaps appear
    // again before recoverText08, recoverText09, recoverText10, recoverText11, recoverText16 and
    // recoverText22, so code must not derive one id from another by an offset.
    recoverText01 = 2132021839;
    recoverText02 = 2132021840;
    recoverText03 = 2132021841;
    recoverText04 = 2132021842;
    recoverText05 = 2132021843;
    recoverText06 = 2132021847;
    recoverText07 = 2132021848;
    recoverText08 = 2132021877;
    recoverText09 = 2132021879;
    recoverText10 = 2132021886;
    recoverText11 = 2132021905;
    recoverText12 = 2132021906;
    recoverText13 = 2132021907;
    recoverText14 = 2132021908;
    recoverText15 = 2132021909;
    recoverText16 = 2132021929;
    recoverText17 = 2132021930;
    recoverText18 = 2132021931;
    recoverText19 = 2132021932;
    recoverText20 = 2132021933;
    recoverText21 = 2132021934;
    recoverText22 = 2132021941;
    recoverText23 = 2132021942;
  }
}
