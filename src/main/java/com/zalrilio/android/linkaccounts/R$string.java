/*
 * Holds static integer identifiers for string resources, one field per string; the private
 * constructor keeps the class from being instantiated.
 */
package com.zalrilio.android.linkaccounts;

public final class R$string {
  /**
   * These fields are not final, so they are not compile-time constants: callers read the current
   * value at run time instead of having it copied into their own code.
   */
  public static int string1 = 2132017213;

  public static int string2 = 2132020207;

  public static int string3 = 2132020208;

  public static int string4 = 2132020209;

  public static int string5 = 2132020210;

  public static int string6 = 2132020212;

  public static int string7 = 2132020213;

  public static int string8 = 2132020214;

  public static int string9 = 2132020215;

  public static int string10 = 2132020216;

  public static int string11 = 2132020217;

  public static int string12 = 2132020218;

  public static int string13 = 2132020219;

  public static int string14 = 2132020222;

  public static int string15 = 2132020223;

  public static int string16 = 2132020224;

  public static int string17 = 2132022037;

  public static int string18 = 2132022038;

  public static int string19 = 2132022039;

  public static int string20 = 2132022040;

  public static int string21 = 2132022041;

  public static int string22 = 2132022042;

  public static int string23 = 2132022199;

  public static int string24 = 2132022201;

  public static int string25 = 2132022202;

  public static int string26 = 2132022466;

  public static int string27 = 2132022491;

  private R$string() {
  }
}
