/*
 * Inflates or binds the insurance support layout: a root ConstraintLayout with a primary and a
 * secondary MaterialButton. inflate loads layout_insurance_support and passes its root to bind.
 * bind checks the primary button and then the secondary one. It returns a binding when both exist
 * and throws a NullPointerException naming the first missing ID otherwise.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutInsuranceSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  private LayoutInsuranceSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater set layout parameters for parent without adding
    // the view. Attaching happens only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_insurance_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // primaryButton is read from the view with ID primaryButton_insurances, while
      // secondaryButton below uses plain secondaryButton. A missing primary button is reported
      // under the name primaryButton_insurances.
      id = R.id.primaryButton_insurances;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutInsuranceSupportBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
