/*
 * Two public static int fields; the private constructor blocks instantiation.
 */
package com.zalrilio.android.transactions;

public final class R$color {
  public static int a = 2131101293;

  public static int b = 2131101294;

  private R$color() {
  }
}
