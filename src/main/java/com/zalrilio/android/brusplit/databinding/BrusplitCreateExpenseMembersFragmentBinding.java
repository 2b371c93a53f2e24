/*
 * Binds a ConstraintLayout with a MaterialButton and a RecyclerView. bind looks up both by id,
 * button first, and returns a binding only when both are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class BrusplitCreateExpenseMembersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView membersList;

  private BrusplitCreateExpenseMembersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView membersList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.membersList = membersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which name the error reports: if both views are missing, only
   * membersFragmentActionButton is named, because the break happens before the list is checked.
   */
  @NonNull
  public static BrusplitCreateExpenseMembersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.membersFragmentActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.membersFragmentList;
      RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      // Both children have already been checked, so the only remaining failure is a
      // ClassCastException if the root is not a ConstraintLayout.
      return new BrusplitCreateExpenseMembersFragmentBinding((ConstraintLayout) rootView,
          actionButton, membersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
