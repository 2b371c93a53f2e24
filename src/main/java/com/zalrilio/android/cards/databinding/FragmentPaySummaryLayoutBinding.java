/*
 * Exposes the views of a ConstraintLayout-rooted layout in two ways: six children are resolved
 * once in bind, and three more are looked up through getter methods. bind checks the six IDs in
 * order and throws an exception naming the first one that is absent. The getters instead query the
 * root with findViewById each time they run and do no presence check of their own.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class FragmentPaySummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  private FragmentPaySummaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerRow, @NonNull LinearLayout detailsRow,
      @NonNull TextView titleText, @NonNull TextView amountText, @NonNull TextView dateText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.headerRow = headerRow;
    this.detailsRow = detailsRow;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySummaryLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Checks run headerRow, detailsRow, titleText, amountText, dateText, then statusText. If
      // both i4 and k8 are absent, only i4 is named, because the first break ends the search.
      id = R.id.i4;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.U4;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = R.id.V4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.M6;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.k8;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A wrongly typed root that is also
      // missing a child therefore reports the missing child first.
      return new FragmentPaySummaryLayoutBinding((ConstraintLayout) rootView, headerRow,
          detailsRow, titleText, amountText, dateText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Searches the tree under the root on every call rather than caching, so the result reflects the
   * current view tree. Frequent callers pay for a tree search each time.
   */
  @NonNull
  public android.widget.TextView getWhatHappensIfNotPayingText() {
    return rootView.findViewById(R.id.what_happens_if_not_paying_text);
  }

  @NonNull
  public android.widget.TextView getWhatWillHappenWithPaymentText() {
    return rootView.findViewById(R.id.what_will_happen_with_payment_text);
  }

  @NonNull
  public android.widget.LinearLayout getOptionsContainer() {
    return rootView.findViewById(R.id.pay_summary_options_container);
  }

}
