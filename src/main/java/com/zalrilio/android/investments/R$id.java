/*
 * Holds seventeen view ids as static ints. These are the kind of value binding classes pass to
 * ViewBindings.findChildViewById and, when a lookup fails, to getResourceName for the error text.
 */
package com.zalrilio.android.investments;

public final class R$id {
  /**
   * checkGroupId is the first lookup in FragmentInvestorTestBinding.bind, so its absence is
   * reported ahead of any other missing view.
   */
  public static int checkGroupId = 2131362066;

  public static int resultViewId = 2131362141;

  public static int imageViewId = 2131362504;

  public static int primaryTextId = 2131362725;

  public static int iconId = 2131362726;

  public static int secondaryTextId = 2131362727;

  public static int switcherId = 2131362728;

  public static int barrierId = 2131362913;

  public static int pagerId = 2131363560;

  public static int buttonId = 2131364051;

  public static int resultTextId = 2131364607;

  public static int groupId = 2131364608;

  public static int titleTextId = 2131364609;

  public static int subtitleTextId = 2131364610;

  public static int stepperId = 2131364929;

  public static int bodyTextId = 2131365137;

  public static int toolbarId = 2131365165;

  private R$id() {}
}
