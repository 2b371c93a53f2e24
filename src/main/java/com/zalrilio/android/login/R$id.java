package com.zalrilio.android.login;

/**
 * View ids for the application.
 */
public final class R$id {
  /**
   * Holds only static ids, so the private constructor stops anyone creating an instance.
   */
  private R$id() {}

  // ResourceType: id
  public static int viewIdA = 2131361801;

  // ResourceType: id
  public static int viewIdB = 2131362476;

  // ResourceType: id
  public static int viewIdC = 2131363352;

  // ResourceType: id
  public static int viewIdD = 2131363353;

  // ResourceType: id
  public static int viewIdE = 2131365150;

  // ResourceType: id
  public static int viewIdF = 2131365151;

  // ResourceType: id
  public static int viewIdG = 2131365152;

  // ResourceType: id
  public static int viewIdH = 2131365156;
}
