/*
 * Lists integer identifiers for layout resources, one static field per layout, in a holder class
 * that cannot be instantiated.
 */
package com.zalrilio.android.extracash;

public final class R$layout {
  public static int detailTransactionBottomsheet = 2131558727;

  public static int inputAmountBottomsheet = 2131559004;

  public static int inputDniBottomsheet = 2131559006;

  public static int listItemTransaction = 2131559291;

  public static int optionsBottomsheet = 2131559386;

  public static int successFragment = 2131559572;

  public static int transactionsListFragment = 2131559614;

  private R$layout() {}
}
