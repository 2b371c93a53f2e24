package com.zalrilio.android.security;

// Attribute sets and attribute indices, named after the attribute ids in hex.
public final class R$styleable {
  /**
   * It has no initializer, so it is 0, the only slot of attrs_7f040552.
   */
  public static int index_7f040552;

  public static int index_7f04049f;

  public static int index_7f04049b;

  /**
   * Index 2 of attrs_7f04049b is 2130969757, which is 0x7f04049d. The array order must match these
   * indices.
   */
  public static int index_7f04049d = 2;

  public static int index_7f04049e = 3;

  public static int[] attrs_7f040552 = new int[] { 2130969938 };

  public static int[] attrs_7f04049f = new int[] { 2130969759 };

  public static int[] attrs_7f04049b = new int[] { 2130969755, 2130969756, 2130969757, 2130969758 };

  private R$styleable() {
  }
}
