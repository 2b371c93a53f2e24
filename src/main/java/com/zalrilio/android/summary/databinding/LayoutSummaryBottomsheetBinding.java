/*
 * Binds an inflated summary bottom sheet. bind looks up, in order, a MaterialButton, a
 * MonthRangeView and three label TextViews under the given root, then stores them with the root
 * cast to ConstraintLayout. The first child not found stops the lookup, and a NullPointerException
 * names its id by resource name. Every view must therefore be present, with these ids, for binding
 * to succeed.
 */
package com.zalrilio.android.summary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.summary.R;
import com.zalrilio.android.summary.savingsaccount.ui.views.MonthRangeView;
import com.google.android.material.button.MaterialButton;

public final class LayoutSummaryBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MonthRangeView monthRangeView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  private LayoutSummaryBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MonthRangeView monthRangeView,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.monthRangeView = monthRangeView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryBottomsheetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The action button is found under R.id.patear_btn_continue_ftu; any layout bound here must
      // give its MaterialButton that id.
      id = R.id.patear_btn_continue_ftu;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.summaryMonthRangeView;
      // findChildViewById is generic, so its result is assigned straight to MonthRangeView. A view
      // of another type under this id fails with ClassCastException at this assignment, not with
      // the missing-view exception.
      MonthRangeView monthRangeView = ViewBindings.findChildViewById(rootView, id);
      if (monthRangeView == null) {
        break missingId;
      }

      // The three labels are searched in order, first, second, then third. A missing secondLabel,
      // for example, is reported even though thirdLabel is never checked.
      id = R.id.summaryFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.summarySecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.summaryThirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // The root is cast only after all five children are found.
      return new LayoutSummaryBottomsheetBinding((ConstraintLayout) rootView, actionButton,
          monthRangeView, firstLabel, secondLabel, thirdLabel);
    }
    // Reached only through a break, with id naming the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
