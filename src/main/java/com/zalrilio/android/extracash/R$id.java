/*
 * Holds the integer view identifiers that the binding classes pass to
 * ViewBindings.findChildViewById when they wire up their layouts. Each public static field names
 * one view, and the private constructor keeps the class a holder that is never instantiated.
 */
package com.zalrilio.android.extracash;

public final class R$id {
  /**
   * The fields are static but not final, so they are not compile-time constants: callers read the
   * current value at run time instead of having it copied into their own code.
   */
  public static int detailFeeLabel = 2131365547;

  public static int detailFeeValue = 2131365548;

  public static int successTitle = 2131365549;

  public static int successMessage = 2131365550;

  public static int detailStatusValue = 2131365551;

  public static int detailReferenceValue = 2131365552;

  public static int continueButton = 2131362050;

  public static int primaryButton = 2131362250;

  public static int optionsTitle = 2131362274;

  public static int secondaryButton = 2131362284;

  public static int detailCloseButton = 2131362333;

  public static int separatorOne = 2131362879;

  public static int separatorTwo = 2131362880;

  public static int separatorThree = 2131362881;

  public static int listTitle = 2131362959;

  public static int listSubtitle = 2131362964;

  public static int amountInput = 2131363012;

  public static int dniInput = 2131363013;

  public static int successImage = 2131363404;

  public static int transactionsContainer = 2131363707;

  public static int bulletOne = 2131364112;

  public static int bulletTwo = 2131364116;

  public static int bulletThree = 2131364117;

  public static int optionsFooter = 2131364121;

  public static int transactionsRecycler = 2131364686;

  public static int detailAmountLabel = 2131365528;

  public static int detailDateLabel = 2131365529;

  public static int detailStatusLabel = 2131365532;

  public static int detailReferenceLabel = 2131365533;

  public static int listAmountText = 2131365534;

  public static int listDateText = 2131365535;

  public static int listStatusText = 2131365546;

  private R$id() {}
}
