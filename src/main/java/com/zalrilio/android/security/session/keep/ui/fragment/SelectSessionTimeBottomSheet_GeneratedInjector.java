/*
 * Declares the single inject entry point that fills a SelectSessionTimeBottomSheet.
 */
package com.zalrilio.android.security.session.keep.ui.fragment;

public interface SelectSessionTimeBottomSheet_GeneratedInjector {
  void inject(SelectSessionTimeBottomSheet selectSessionTimeBottomSheet);
}
