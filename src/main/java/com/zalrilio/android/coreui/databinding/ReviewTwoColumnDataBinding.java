/*
 * Wraps a two-column review row and exposes a guideline and a label/value pair of texts for each
 * column. inflate creates the row detached from the parent, adds it only on request and passes its
 * root to bind. bind resolves the guideline first and then the left label, left value, right label
 * and right value. It stops at the first id that is not found and throws a NullPointerException
 * carrying that view's resource name. The ConstraintLayout root is kept separately and returned by
 * getRoot.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;

public final class ReviewTwoColumnDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final TextView rightValue;

  @NonNull
  public final Guideline guideline;

  /**
   * The constructor takes guideline second, ahead of the texts, while the fields declare it last.
   * Calls to the constructor follow the parameter order.
   */
  private ReviewTwoColumnDataBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView leftLabel, @NonNull TextView leftValue, @NonNull TextView rightLabel,
      @NonNull TextView rightValue) {
    this.rootView = rootView;
    this.leftLabel = leftLabel;
    this.leftValue = leftValue;
    this.rightLabel = rightLabel;
    this.rightValue = rightValue;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewTwoColumnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflater layout params to build without
    // attaching. The explicit add then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.review_two_column_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewTwoColumnDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Each lookup overwrites id before searching, so a break leaves the name of the missing view.
    // For example, with no review_right_label, the message ends in that name even if
    // review_right_value is also absent.
    missingId: {
      id = R.id.review_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.review_left_label;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.review_left_value;
      TextView leftValue = ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.review_right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.review_right_value;
      TextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have succeeded.
      return new ReviewTwoColumnDataBinding((ConstraintLayout) rootView, guideline, leftLabel,
          leftValue, rightLabel, rightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
