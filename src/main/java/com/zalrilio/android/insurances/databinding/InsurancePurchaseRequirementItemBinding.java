/*
 * Binds a requirement row pairing a MaterialCheckBox with a label TextView under a
 * ConstraintLayout root. inflate inflates the row layout and hands it to bind. bind requires both
 * children and stores them in final fields for the caller.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class InsurancePurchaseRequirementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView labelText;

  private InsurancePurchaseRequirementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePurchaseRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes layout params. The view is added below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.insurance_purchase_requirement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurancePurchaseRequirementItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkbox_requirement;
      // findChildViewById is generic, so a view with this id that is not a MaterialCheckBox fails
      // with ClassCastException on assignment rather than the missing-view error.
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The label is looked up only after the checkbox was found; if both are missing, only the
      // checkbox id is reported.
      id = R.id.text_requirement;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot.
      return new InsurancePurchaseRequirementItemBinding((ConstraintLayout) rootView, checkBox,
          labelText);
    }
    // The message uses the resource name of the first id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
