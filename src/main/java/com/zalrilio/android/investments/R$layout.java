/*
 * Holds four layout ids, and customCheckLayout and investorTestActivityLayout are the ones the
 * binding inflate methods load.
 */
package com.zalrilio.android.investments;

public final class R$layout {
  public static int customCheckLayout = 2131558703;

  public static int layoutSecond = 2131558847;

  public static int layoutThird = 2131558848;

  public static int investorTestActivityLayout = 2131559063;

  private R$layout() {}
}
