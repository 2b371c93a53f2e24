/*
 * Inflates or binds the detail layout: a root ConstraintLayout holding a RecyclerView for detail
 * rows and a TextView for detail text. inflate loads layout_insurance_detail and passes its root
 * to bind. bind looks up detailList and then detailText, and returns a binding only when both are
 * present.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;

public final class LayoutInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView detailText;

  private LayoutInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailList, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_insurance_detail, parent, false);
    // The root is added to parent here rather than by the inflater, so when attachToParent is
    // true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailList;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      // This lookup is reached only after detailList was found. If both views are missing, the
      // error names detailList.
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new LayoutInsuranceDetailBinding((ConstraintLayout) rootView, detailList, detailText);
    }
    // getResourceName converts the failing ID into its resource name, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
