/*
 * Holds integer drawable resource IDs for the insurances module. Each value equals the hex number
 * in its field's name, and the private constructor means the fields are only read statically.
 */
package com.zalrilio.android.insurances;

public final class R$drawable {
  private R$drawable() {
  }

  public static int drawable_7f08035d = 0x7f08035d;

  public static int drawable_7f0803dd = 0x7f0803dd;

  public static int drawable_7f0803e2 = 0x7f0803e2;

  public static int drawable_7f0803e3 = 0x7f0803e3;

  public static int drawable_7f0803e4 = 0x7f0803e4;

  public static int drawable_7f080530 = 0x7f080530;

  public static int drawable_7f080537 = 0x7f080537;

  public static int drawable_7f080538 = 0x7f080538;

  public static int drawable_7f080542 = 0x7f080542;
}
