/*
 * Binds a section of available insurances made of a title TextView and a RecyclerView for the
 * items, under a ConstraintLayout root. inflate inflates the section layout and delegates to bind.
 * bind requires both children and keeps them in final fields. Attaching an adapter and layout
 * manager to itemList is left to the caller.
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

public final class LayoutAvailableInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  private LayoutAvailableInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvailableInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params. The view is added
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_available_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvailableInsuranceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The list is looked up before the title, so a layout missing both children reports
      // recycler_available_insurances.
      id = R.id.recycler_available_insurances;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot.
      return new LayoutAvailableInsuranceBinding((ConstraintLayout) rootView, itemList, titleText);
    }
    // Only a break reaches this point; getResourceName converts the id so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
