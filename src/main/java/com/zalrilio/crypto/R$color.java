/*
 * Holds one public, static, non-final int that resource lookups take.
 */
package com.zalrilio.crypto;

public final class R$color {
  private R$color() {}

  public static int color_7f060088 = 2131099784;
}
