/*
 * Binds one skeleton summary row: a ConstraintLayout root with leading, label and value
 * placeholders, each typed as plain View. SkeletonMepSummaryBinding calls bind three times, each
 * on a different row root, so each call sees only that row's views.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;

public final class SkeletonSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View labelView;

  @NonNull
  public final View leadingView;

  @NonNull
  public final View valueView;

  private SkeletonSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View leadingView, @NonNull View labelView, @NonNull View valueView) {
    this.rootView = rootView;
    this.leadingView = leadingView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSummaryItemBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; it remains the failing ID when a lookup breaks out.
    int id;
    // A missing placeholder breaks out of this block and skips the return.
    missingId: {
      id = R.id.itemLeadingView;
      View leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.itemLabelView;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.itemValueView;
      View valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SkeletonSummaryItemBinding((ConstraintLayout) rootView, leadingView, labelView,
          valueView);
    }
    // Only the first missing placeholder is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
