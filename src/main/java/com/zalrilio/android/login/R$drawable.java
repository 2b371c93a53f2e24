package com.zalrilio.android.login;

/**
 * Drawable resource ids for the application.
 */
public final class R$drawable {
  /**
   * Holds only static ids, so the private constructor stops anyone creating an instance.
   */
  private R$drawable() {}

  // ResourceType: drawable
  public static int drawableResA = 2131231418;

  // ResourceType: drawable
  public static int drawableResB = 2131231430;

  // ResourceType: drawable
  public static int drawableResC = 2131231698;

  // ResourceType: drawable
  public static int drawableResD = 2131231701;

  // ResourceType: drawable
  public static int drawableResE = 2131231702;

  // ResourceType: drawable
  public static int drawableResF = 2131231782;

  // ResourceType: drawable
  public static int drawableResG = 2131231783;

  // ResourceType: drawable
  public static int drawableResH = 2131231784;

  // ResourceType: drawable
  public static int drawableResI = 2131231785;

  // ResourceType: drawable
  public static int drawableResJ = 2131232058;
}
