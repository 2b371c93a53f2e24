/*
 * Pairs an attribute array with the positions of its entries; each attrs_ field indexes attrs,
 * from 0 to 2.
 */
package com.zalrilio.crypto;

public final class R$styleable {
  private R$styleable() {}

  /**
   * The array is mutable and shared, so reordering it breaks the indexes below.
   */
  public static int[] attrs = new int[] { 2130969340, 2130969821, 2130970272 };

  public static int attrs_7f0402fc = 0;

  public static int attrs_7f0404dd = 1;

  public static int attrs_7f0406a0 = 2;
}
