/*
 * Wraps a LinearLayout root that has no required children, so bind does no lookups: it rejects a
 * null view with a NullPointerException and otherwise casts the view, which throws
 * ClassCastException if the view is not a LinearLayout.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreditCardLimitsOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCreditCardLimitsOptionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardLimitsOptionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCreditCardLimitsOptionsBinding((LinearLayout) rootView);
  }
}
