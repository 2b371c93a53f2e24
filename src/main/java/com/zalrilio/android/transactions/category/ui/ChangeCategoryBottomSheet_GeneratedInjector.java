/*
 * Declares the injection hook that Hilt_ChangeCategoryBottomSheet calls, through the generated
 * component, to fill a sheet's dependencies.
 */
package com.zalrilio.android.transactions.category.ui;

public interface ChangeCategoryBottomSheet_GeneratedInjector {
  void injectSheet(ChangeCategoryBottomSheet sheet);
}
