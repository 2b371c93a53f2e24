/*
 * Holds static int view identifiers, including the ids the binding classes in this package pass to
 * ViewBindings.findChildViewById and, when a view is absent, to getResourceName for the error
 * message.
 */
package com.zalrilio.android.summary;

public final class R$id {
  /**
   * ItemCalendarRangeBinding requires rangeTitle and the four range marker ids declared below.
   */
  public static int rangeTitle = 2131362374;

  public static int sentIconImage = 2131362503;

  public static int rangeFirstMarker = 2131362525;

  public static int sentDoneButton = 2131362546;

  public static int rangeSecondMarker = 2131363747;

  public static int rangeRecyclerView = 2131363949;

  public static int summaryActionButton = 2131364051;

  public static int rangeThirdMarker = 2131364559;

  public static int rangeFourthMarker = 2131364627;

  public static int summaryMonthRangeView = 2131364972;

  public static int sentTitleText = 2131364973;

  public static int sentMessageText = 2131364974;

  public static int summaryFirstLabel = 2131364975;

  public static int summarySecondLabel = 2131364976;

  public static int summaryThirdLabel = 2131364977;

  /**
   * ItemYearBinding looks up yearText, and LayoutYearFragmentBinding looks up yearList.
   */
  public static int yearText = 2131365766;

  public static int yearList = 2131365767;

  private R$id() {
  }
}
