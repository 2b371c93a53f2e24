/*
 * Inflates or binds the purchased-insurance layout: a root ConstraintLayout with a RecyclerView of
 * purchased items and a title TextView. inflate loads layout_purchased_insurance and hands its
 * root to bind. bind looks up purchasedList and then the title, and returns a binding only when
 * both are found.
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

public final class LayoutPurchasedInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView purchasedList;

  @NonNull
  public final TextView titleText;

  private LayoutPurchasedInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView purchasedList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.purchasedList = purchasedList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasedInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout parameters only. It is added below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_purchased_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasedInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.purchasedList;
      RecyclerView purchasedList = ViewBindings.findChildViewById(rootView, id);
      if (purchasedList == null) {
        break missingId;
      }

      // titleText is taken from the view with ID bonus_detail_text, as in the coverage and header
      // bindings, so this layout must contain a view with that ID.
      id = R.id.bonus_detail_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutPurchasedInsuranceBinding((ConstraintLayout) rootView, purchasedList, titleText);
    }
    // id holds the ID of the lookup that failed. For example, a missing title is reported as
    // bonus_detail_text, not titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
