/*
 * Inflates or binds the coverage-amount information layout, whose root ConstraintLayout holds one
 * required TextView. inflate loads layout_insurance_coverage_amount_information and hands the new
 * root to bind, so both entry points end in the same lookup. bind returns a binding only when
 * coverageAmountText is found under the root; otherwise it throws.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;

public final class LayoutInsuranceCoverageAmountInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coverageAmountText;

  private LayoutInsuranceCoverageAmountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coverageAmountText) {
    this.rootView = rootView;
    this.coverageAmountText = coverageAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceCoverageAmountInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters that suit
    // parent without adding the view. The view is added only when the caller asks. When
    // attachToParent is true, parent is dereferenced, so it must not be null then.
    View root = inflater.inflate(R.layout.layout_insurance_coverage_amount_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceCoverageAmountInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverageAmountText;
      TextView coverageAmountText = ViewBindings.findChildViewById(rootView, id);
      if (coverageAmountText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutInsuranceCoverageAmountInformationBinding((ConstraintLayout) rootView, coverageAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
