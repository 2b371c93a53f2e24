package com.zalrilio.android.login;

/**
 * Style resource ids for the application.
 */
public final class R$style {
  /**
   * Holds only static ids, so the private constructor stops anyone creating an instance.
   */
  private R$style() {}

  // ResourceType: style
  public static int styleResA = 2132083237;
}
