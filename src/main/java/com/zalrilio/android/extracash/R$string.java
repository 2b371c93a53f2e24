/*
 * Collects integer identifiers for string resources, one static field per text, in a holder class
 * whose private constructor stops instantiation. As with the view and layout holders, the fields
 * are static but not final, so each use reads the value at run time rather than an inlined
 * constant.
 */
package com.zalrilio.android.extracash;

public final class R$string {
  /**
   * Each value only has meaning as a key into the app's resources. The number itself carries no
   * text and is not meant for arithmetic or ordering.
   */
  public static int transactionsTitle = 2132021298;

  public static int transactionsSubtitle = 2132022226;

  public static int continueLabel = 2132022228;

  public static int retryLabel = 2132022229;

  public static int closeLabel = 2132022230;

  public static int backLabel = 2132022233;

  public static int shareLabel = 2132022649;

  public static int errorMessage = 2132017437;

  public static int confirmButtonLabel = 2132017645;

  public static int cancelButtonLabel = 2132017646;

  public static int amountHint = 2132017733;

  public static int dniHint = 2132017812;

  public static int emptyTransactionsMessage = 2132017825;

  public static int loadingMessage = 2132018932;

  public static int successTitleText = 2132019071;

  public static int successMessageText = 2132019072;

  public static int referenceLabel = 2132019073;

  public static int dateLabel = 2132019184;

  public static int amountLabel = 2132019192;

  public static int statusLabel = 2132019213;

  public static int feeLabel = 2132019607;

  public static int optionsTitleText = 2132019608;

  public static int optionOneLabel = 2132019609;

  public static int optionTwoLabel = 2132020225;

  public static int optionThreeLabel = 2132020226;

  public static int footerLabel = 2132020228;

  public static int detailTitle = 2132021155;

  public static int detailAmountLabelText = 2132021156;

  public static int detailDateLabelText = 2132021157;

  public static int detailStatusLabelText = 2132021158;

  public static int detailReferenceLabelText = 2132021159;

  public static int detailFeeLabelText = 2132021160;

  public static int currencySymbol = 2132021171;

  private R$string() {}
}
