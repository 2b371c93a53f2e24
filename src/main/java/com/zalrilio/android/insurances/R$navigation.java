/*
 * Holds the single navigation resource ID, valued as its name spells.
 */
package com.zalrilio.android.insurances;

public final class R$navigation {
  private R$navigation() {
  }

  public static int navigation_7f110003 = 0x7f110003;
}
