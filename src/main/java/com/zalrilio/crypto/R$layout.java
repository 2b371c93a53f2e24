/*
 * Holds int identifiers that layout inflation takes through Android resource APIs. Each field is
 * public, static and mutable, so reassigning one changes which layout every later caller inflates.
 */
package com.zalrilio.crypto;

public final class R$layout {
  private R$layout() {}

  /**
   * Values increase with each declaration down to the end of the class.
   */
  public static int layout_7f0d0028 = 2131558440;

  public static int layout_7f0d0120 = 2131558688;

  public static int layout_7f0d0122 = 2131558690;

  public static int layout_7f0d0123 = 2131558691;

  public static int layout_7f0d0124 = 2131558692;

  public static int layout_7f0d0125 = 2131558693;

  public static int layout_7f0d0191 = 2131558801;

  public static int layout_7f0d0192 = 2131558802;

  public static int layout_7f0d0193 = 2131558803;

  public static int layout_7f0d0194 = 2131558804;

  public static int layout_7f0d0195 = 2131558805;

  public static int layout_7f0d0196 = 2131558806;

  public static int layout_7f0d0197 = 2131558807;

  public static int layout_7f0d02b8 = 2131559096;

  public static int layout_7f0d02b9 = 2131559097;

  public static int layout_7f0d02ba = 2131559098;

  public static int layout_7f0d02bb = 2131559099;

  public static int layout_7f0d02bc = 2131559100;

  public static int layout_7f0d02bd = 2131559101;

  public static int layout_7f0d02cc = 2131559116;

  public static int layout_7f0d02cf = 2131559119;

  public static int layout_7f0d02f1 = 2131559153;

  public static int layout_7f0d0336 = 2131559222;

  public static int layout_7f0d0352 = 2131559250;
}
