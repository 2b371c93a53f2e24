/*
 * One public static int field; the private constructor blocks instantiation.
 */
package com.zalrilio.android.transactions;

public final class R$style {
  public static int a = 2132083015;

  private R$style() {
  }
}
