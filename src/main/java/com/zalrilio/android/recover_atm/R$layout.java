/*
 * Holds the layout resource ids as static ints set in the static initializer; the status binding
 * inflates recoverAtmStatusLayout.
 */
package com.zalrilio.android.recover_atm;

/** @noinspection all*/
public final class R$layout {
  public static int recoverAtmStatusLayout;

  public static int recoverBottomsheetLayout;

  public static int recoverHelpBottomsheetLayout;

  public static int recoverTokenInputLayout;

  private R$layout() {
  }

  static {
    // The assignment order differs from the field order.
    recoverTokenInputLayout = 2131559514;
    recoverAtmStatusLayout = 2131559509;
    recoverHelpBottomsheetLayout = 2131559512;
    recoverBottomsheetLayout = 2131559510;
  }
}
