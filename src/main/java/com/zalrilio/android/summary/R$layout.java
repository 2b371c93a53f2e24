/*
 * Static int layout identifiers; LayoutRangeViewBinding.inflate passes layoutRangeView to the
 * inflater, and the private constructor prevents instances.
 */
package com.zalrilio.android.summary;

public final class R$layout {
  public static int itemCalendarRange = 2131559087;

  public static int itemYear = 2131559162;

  public static int layoutRangeView = 2131559245;

  public static int layoutSummaryBottomsheet = 2131559262;

  public static int layoutSummarySentBottomsheet = 2131559264;

  public static int layoutYearFragment = 2131559287;

  private R$layout() {
  }
}
