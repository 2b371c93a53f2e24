/*
 * Holds one mutable static int identifier for a plurals resource lookup.
 */
package com.zalrilio.crypto;

public final class R$plurals {
  private R$plurals() {}

  public static int plurals_7f120015 = 2131886101;
}
