/*
 * Twenty-one public static int fields, a through u, with strictly increasing values; there are no
 * methods.
 */
package com.zalrilio.android.transactions;

public final class R$layout {
  /**
   * These fields are not final, so reads go through the field at run time, and any code may
   * overwrite a value.
   */
  public static int a = 2131558468;

  public static int b = 2131558583;

  public static int c = 2131558911;

  public static int d = 2131558912;

  public static int e = 2131558936;

  public static int f = 2131558974;

  public static int g = 2131558976;

  public static int h = 2131559091;

  public static int i = 2131559143;

  public static int j = 2131559159;

  public static int k = 2131559160;

  public static int l = 2131559244;

  public static int m = 2131559273;

  public static int n = 2131559274;

  public static int o = 2131559276;

  public static int p = 2131559503;

  public static int q = 2131559504;

  public static int r = 2131559505;

  public static int s = 2131559506;

  public static int t = 2131559609;

  public static int u = 2131559611;

  /**
   * Private, so the class cannot be instantiated from outside.
   */
  private R$layout() {
  }
}
