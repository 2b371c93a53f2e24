/*
 * Binds a row of two CardBillDateSelector views, start and end, under a LinearLayout root. bind
 * finds S0 and then T0 and throws naming whichever is missing first; with S0 absent, T0 is never
 * looked up.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.billingdueduate.ui.view.CardBillDateSelector;

public final class FragmentCardBillDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardBillDateSelector startDateSelector;

  @NonNull
  public final CardBillDateSelector endDateSelector;

  private FragmentCardBillDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardBillDateSelector startDateSelector,
      @NonNull CardBillDateSelector endDateSelector) {
    this.rootView = rootView;
    this.startDateSelector = startDateSelector;
    this.endDateSelector = endDateSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBillDateItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.S0;
      CardBillDateSelector startDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (startDateSelector == null) {
        break missingId;
      }

      id = R.id.T0;
      // Both fields share a class, so only the ids S0 and T0 decide which selector is start and
      // which is end; swapping them in the layout would not be detected.
      CardBillDateSelector endDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (endDateSelector == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a different root class throws ClassCastException
      // instead of the missing-view error.
      return new FragmentCardBillDateItemBinding((LinearLayout) rootView, startDateSelector,
          endDateSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
