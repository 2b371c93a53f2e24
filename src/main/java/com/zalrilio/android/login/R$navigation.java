package com.zalrilio.android.login;

/**
 * Navigation resource ids for the application.
 */
public final class R$navigation {
  /**
   * Holds only static ids, so the private constructor stops anyone creating an instance.
   */
  private R$navigation() {}

  // ResourceType: navigation
  public static int navigationGraph = 2131820544;
}
