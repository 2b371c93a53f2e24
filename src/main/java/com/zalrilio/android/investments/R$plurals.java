package com.zalrilio.android.investments;

/**
 * Each decimal value equals the hex beside it, e.g. 0x7f0f0000 is 2131886080.
 */
public final class R$plurals {
  // aapt resource value: 0x7f0f0000
  public static int pluralsFirst = 2131886080;

  // aapt resource value: 0x7f0f0001
  public static int pluralsSecond = 2131886081;

  // aapt resource value: 0x7f0f0002
  public static int pluralsThird = 2131886082;

  // aapt resource value: 0x7f0f001c
  public static int pluralsFourth = 2131886108;

  private R$plurals() {}
}
