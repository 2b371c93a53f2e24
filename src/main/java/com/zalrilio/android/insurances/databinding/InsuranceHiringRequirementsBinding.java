/*
 * Binds a card of hiring requirements, made of a MaterialCardView root, a heading TextView and a
 * LinearLayout meant to hold the entries. inflate inflates the layout and passes it to bind. bind
 * checks both children and stores them with the root in final fields.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.google.android.material.card.MaterialCardView;

public final class InsuranceHiringRequirementsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final LinearLayout requirementsList;

  private InsuranceHiringRequirementsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout requirementsList, @NonNull TextView headingText) {
    this.rootView = rootView;
    this.requirementsList = requirementsList;
    this.headingText = headingText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceHiringRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only contributes layout params. The view is added below if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.insurance_hiring_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceHiringRequirementsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.layout_hiring_requirements;
      // The list container is checked first, so a layout missing both children reports only
      // layout_hiring_requirements.
      LinearLayout requirementsList = ViewBindings.findChildViewById(rootView, id);
      if (requirementsList == null) {
        break missingId;
      }

      id = R.id.text_hiring_requirements_title;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, list before heading, not the order in which
      // the fields are declared.
      return new InsuranceHiringRequirementsBinding((MaterialCardView) rootView, requirementsList,
          headingText);
    }
    // Reached only on a break. It turns the id into its resource name so the error says which
    // child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
