/*
 * Declares one method that takes a WarningProfileBottomSheet and injects its dependencies.
 */
package com.zalrilio.android.fci.recipe.ui.fragment;

public interface WarningProfileBottomSheet_GeneratedInjector {
  void injectWarningProfileBottomSheet(WarningProfileBottomSheet warningProfileBottomSheet);
}
