/*
 * Holds a typed reference to one TextView with ID amount_text under a ConstraintLayout root. bind
 * checks that single view directly and throws a NullPointerException with its resource name when
 * it is absent. LayoutAnimatableAmountVisibleTextLayoutBinding looks up the same ID but expects a
 * RecyclerView, so each bind must be given its own root.
 */
package com.zalrilio.android.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class LayoutAnimatableAmountHiddenTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private LayoutAnimatableAmountHiddenTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatableAmountHiddenTextLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.amount_text;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutAnimatableAmountHiddenTextLayoutBinding((ConstraintLayout) rootView, textView);
  }
}
