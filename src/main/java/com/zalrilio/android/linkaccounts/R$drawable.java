/*
 * Holds static integer identifiers for drawables; the class cannot be instantiated.
 */
package com.zalrilio.android.linkaccounts;

public final class R$drawable {
  public static int drawable1 = 2131231733;

  public static int drawable2 = 2131231811;

  private R$drawable() {
  }
}
