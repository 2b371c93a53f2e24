/*
 * Inflates or binds the general-description layout for coverages: a root ConstraintLayout with one
 * required description TextView. inflate loads layout_insurance_coverages_general_description and
 * passes the root to bind. bind either returns a binding with descriptionText set or throws a
 * NullPointerException naming the missing ID.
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

public final class LayoutInsuranceCoveragesGeneralDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  private LayoutInsuranceCoveragesGeneralDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceCoveragesGeneralDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that match
    // parent. Attaching happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_insurance_coverages_general_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceCoveragesGeneralDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutInsuranceCoveragesGeneralDescriptionBinding((ConstraintLayout) rootView,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
