/*
 * Inflates or binds the coverage layout: a root ConstraintLayout holding a RecyclerView list and a
 * title TextView. inflate loads layout_insurance_coverage and passes its root to bind. bind finds
 * the list first and then the title, and returns a binding only when both exist.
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

public final class LayoutInsuranceCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  private LayoutInsuranceCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_insurance_coverage, parent, false);
    // The view was inflated unattached, so it joins parent only here. With attachToParent true,
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceCoverageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // titleText is filled from the view with ID bonus_detail_text, not from an ID named after
      // the field. The header and purchased-insurance bindings read the same ID for their title,
      // so this lookup depends on that ID staying in layout_insurance_coverage.
      id = R.id.bonus_detail_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutInsuranceCoverageBinding((ConstraintLayout) rootView, list, titleText);
    }
    // id still holds whichever of the two IDs failed. For example, a missing list is reported as
    // R.id.list, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
