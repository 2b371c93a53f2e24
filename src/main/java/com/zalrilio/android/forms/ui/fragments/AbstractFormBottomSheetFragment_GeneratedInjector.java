/*
 * Entry point that Hilt_AbstractFormBottomSheetFragment reaches through its component to inject
 * members.
 */
package com.zalrilio.android.forms.ui.fragments;

public interface AbstractFormBottomSheetFragment_GeneratedInjector {
  void injectAbstractFormBottomSheetFragment(
      AbstractFormBottomSheetFragment abstractFormBottomSheetFragment);
}
