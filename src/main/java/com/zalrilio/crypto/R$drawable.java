/*
 * Holds int identifiers for drawable lookups through Android resource APIs. Each one is public,
 * static and not final, so an assignment anywhere changes it for all later readers.
 */
package com.zalrilio.crypto;

public final class R$drawable {
  private R$drawable() {}

  /**
   * Declared in ascending value order.
   */
  public static int drawable_7f0800a0 = 2131230880;

  public static int drawable_7f0800be = 2131230910;

  public static int drawable_7f0800bf = 2131230911;

  public static int drawable_7f08023e = 2131231294;

  public static int drawable_7f08024b = 2131231307;

  public static int drawable_7f08030a = 2131231498;

  public static int drawable_7f0804a8 = 2131231912;
}
