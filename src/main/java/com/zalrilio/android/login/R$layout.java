package com.zalrilio.android.login;

/**
 * Layout resource ids for the application.
 */
public final class R$layout {
  /**
   * Holds only static ids, so the private constructor stops anyone creating an instance.
   */
  private R$layout() {}

  // ResourceType: layout
  public static int changePinLayout = 2131558436;

  // ResourceType: layout
  public static int unblockPinLayout = 2131558475;

  // ResourceType: layout
  public static int updatePinLayout = 2131558476;
}
