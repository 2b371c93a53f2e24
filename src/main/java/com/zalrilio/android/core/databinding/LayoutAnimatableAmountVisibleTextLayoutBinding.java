/*
 * Holds a typed reference to a RecyclerView with ID amount_text under a ConstraintLayout root.
 * bind checks that one view directly and throws a NullPointerException naming the ID when it is
 * absent. LayoutAnimatableAmountLayoutBinding applies it to the child found under
 * R.id.visible_text.
 */
package com.zalrilio.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class LayoutAnimatableAmountVisibleTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutAnimatableAmountVisibleTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatableAmountVisibleTextLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.amount_text;
    // The same ID is a TextView in the hidden-text layout, so a view of another type here fails
    // with a ClassCastException from the generic lookup rather than at the null check.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutAnimatableAmountVisibleTextLayoutBinding((ConstraintLayout) rootView,
        recyclerView);
  }
}
