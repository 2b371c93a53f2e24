package com.zalrilio.android.summary.savingsaccount.ui.bottomsheet;

public interface MonthPickerBottomSheet_GeneratedInjector {
  void inject(MonthPickerBottomSheet monthPickerBottomSheet);
}
