/*
 * Holds integer string resource IDs for the insurances module as static fields on a class that
 * cannot be instantiated. Each value is the hexadecimal number spelled in its field's name, so a
 * name can be matched to its value without any lookup. Declaration order does not follow numeric
 * order. None of these fields is read by the binding classes in this module shown here.
 */
package com.zalrilio.android.insurances;

public final class R$string {
  private R$string() {
  }

  public static int string_7f1409c3 = 0x7f1409c3;

  public static int string_7f1409c4 = 0x7f1409c4;

  public static int string_7f141131 = 0x7f141131;

  public static int string_7f1414fc = 0x7f1414fc;

  public static int string_7f140040 = 0x7f140040;

  public static int string_7f14010b = 0x7f14010b;

  public static int string_7f14099c = 0x7f14099c;

  public static int string_7f14099e = 0x7f14099e;

  public static int string_7f1409a0 = 0x7f1409a0;

  public static int string_7f1409a2 = 0x7f1409a2;

  public static int string_7f1409a3 = 0x7f1409a3;

  public static int string_7f1409a4 = 0x7f1409a4;

  public static int string_7f1409a6 = 0x7f1409a6;

  public static int string_7f1409a7 = 0x7f1409a7;

  public static int string_7f1409a8 = 0x7f1409a8;

  public static int string_7f1409a9 = 0x7f1409a9;

  public static int string_7f1409ad = 0x7f1409ad;

  public static int string_7f1409ae = 0x7f1409ae;

  public static int string_7f1409af = 0x7f1409af;

  public static int string_7f1409b0 = 0x7f1409b0;

  public static int string_7f1409b1 = 0x7f1409b1;

  public static int string_7f1409b2 = 0x7f1409b2;

  public static int string_7f1409b3 = 0x7f1409b3;

  public static int string_7f1409b4 = 0x7f1409b4;

  public static int string_7f1409b7 = 0x7f1409b7;

  public static int string_7f1409b9 = 0x7f1409b9;

  public static int string_7f1409bb = 0x7f1409bb;

  public static int string_7f1409bc = 0x7f1409bc;

  public static int string_7f1409be = 0x7f1409be;

  public static int string_7f1409bf = 0x7f1409bf;
}
