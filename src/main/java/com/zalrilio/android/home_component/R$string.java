/*
 * Holds integer string resource IDs for the home component as static fields. Each value equals the
 * hex number in its field's name, and the private constructor blocks instantiation.
 */
package com.zalrilio.android.home_component;

public final class R$string {
  private R$string() {
  }

  public static int string_7f1408ec = 0x7f1408ec;

  public static int string_7f140e70 = 0x7f140e70;

  public static int string_7f140e71 = 0x7f140e71;

  public static int string_7f140e72 = 0x7f140e72;

  public static int string_7f140e73 = 0x7f140e73;

  public static int string_7f140e74 = 0x7f140e74;

  public static int string_7f141514 = 0x7f141514;
}
