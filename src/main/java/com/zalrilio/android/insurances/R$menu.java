/*
 * Holds the single menu resource ID, valued as its name spells.
 */
package com.zalrilio.android.insurances;

public final class R$menu {
  private R$menu() {
  }

  public static int menu_7f0f0004 = 0x7f0f0004;
}
