/*
 * Holds typed references to three TextViews under a ConstraintLayout root, matching the first
 * three IDs of LayoutAmountTextViewBinding. bind looks them up from first to third and throws a
 * NullPointerException naming the first missing ID. Otherwise it builds the binding with the root
 * cast to ConstraintLayout. LayoutAmountViewBinding applies it to the view it finds under
 * R.id.hidden_amount.
 */
package com.zalrilio.android.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class LayoutAmountTextViewHiddenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private LayoutAmountTextViewHiddenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountTextViewHiddenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another type only fails once all three
      // texts have been found.
      return new LayoutAmountTextViewHiddenBinding((ConstraintLayout) rootView, firstText,
          secondText, thirdText);
    }
    // For example, a layout holding only first_text leaves id at R.id.second_text when the block
    // is left, so the message names second_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
