/*
 * Holds a typed reference to a single label TextView under a ConstraintLayout root. With only one
 * view to find, bind checks it directly instead of using a labelled block. If the label is absent,
 * it throws a NullPointerException naming R.id.sheet_option_label's resource; otherwise it casts
 * the root and returns the binding.
 */
package com.zalrilio.android.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class ItemSheetOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelView;

  private ItemSheetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetOptionBinding bind(@NonNull View rootView) {
    int id = R.id.sheet_option_label;
    TextView labelView = ViewBindings.findChildViewById(rootView, id);
    if (labelView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSheetOptionBinding((ConstraintLayout) rootView, labelView);
  }
}
