/*
 * Gives typed access to an expenses list screen: an action button, a title, a subtitle and a
 * RecyclerView inside a ConstraintLayout root. bind resolves these four ids in order and calls the
 * private constructor only when all are present. The first absent view stops the search and causes
 * a NullPointerException with its resource name. getRoot returns the root that bind received.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.google.android.material.button.MaterialButton;

public final class BrusplitExpensesListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up under R.id.action_button, an id the group members binding also uses for its
   * addButton.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView recyclerView;

  private BrusplitExpensesListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitExpensesListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: if only list_subtitle is missing, the first two checks pass and the third breaks
    // with id equal to R.id.list_subtitle. The recycler lookup is skipped.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // R.id.list_title and R.id.list_subtitle are shared with the groups binding. The searches
      // are scoped to each binding's own root view.
      id = R.id.list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.expenses_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new BrusplitExpensesListFragmentBinding((ConstraintLayout) rootView, actionButton,
          titleText, subtitleText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
