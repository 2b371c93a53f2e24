/*
 * Binds a group members screen, holding an add button and a RecyclerView inside a ConstraintLayout
 * root. bind looks up the button and then the recycler by id and builds the binding through the
 * private constructor. If either is missing, it throws a NullPointerException naming the id that
 * failed first.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.google.android.material.button.MaterialButton;

public final class BrusplitFragmentGroupMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up under R.id.action_button, the same id the expenses list binding stores in
   * its actionButton.
   */
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final RecyclerView recyclerView;

  private BrusplitFragmentGroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitFragmentGroupMembersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: if action_button is present but members_recycler is not, the second check breaks
    // with id set to R.id.members_recycler, and the message names that resource.
    missingId: {
      id = R.id.action_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.members_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new BrusplitFragmentGroupMembersBinding((ConstraintLayout) rootView, addButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
