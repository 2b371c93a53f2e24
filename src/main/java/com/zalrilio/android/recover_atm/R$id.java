/*
 * Exposes the view ids that the binding classes look up, each as a public static int assigned in
 * the static initializer below rather than at its declaration.
 */
package com.zalrilio.android.recover_atm;

/** @noinspection all*/
public final class R$id {
  public static int bottomSheetTitle;

  public static int firstBullet;

  public static int helpIcon;

  public static int helpMessage;

  public static int helpTitle;

  public static int pinpad;

  public static int primaryButton;

  public static int secondBullet;

  public static int statusIcon;

  public static int statusMessage;

  public static int statusTitle;

  public static int tokenErrorText;

  public static int tokenInfoLayout;

  public static int tokenInput;

  public static int tokenSubtitle;

  public static int tokenTitle;

  /**
   * The private constructor keeps the holder from being instantiated, so callers only read its
   * static fields.
   */
  private R$id() {
  }

  static {
    // The values are assigned in an order unrelated to the field order, and each of the sixteen
    // ids is distinct, so no two views share an id.
    primaryButton = 2131362593;
    helpIcon = 2131364549;
    helpTitle = 2131364550;
    helpMessage = 2131364551;
    bottomSheetTitle = 2131364552;
    tokenTitle = 2131364554;
    tokenInfoLayout = 2131364555;
    statusTitle = 2131364924;
    statusIcon = 2131364925;
    statusMessage = 2131364926;
    tokenSubtitle = 2131364951;
    tokenErrorText = 2131365118;
    tokenInput = 2131365162;
    firstBullet = 2131365161;
    secondBullet = 2131365630;
    pinpad = 2131364315;
  }
}
