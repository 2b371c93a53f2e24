/*
 * Binds a ConstraintLayout containing a RecyclerView and two TextViews. bind looks up
 * debtListRecycler, debtListEmptyText and debtListTotalText in that order. It builds the binding
 * only when all three are found and otherwise throws a NullPointerException with the missing id's
 * name.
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

public final class BrusplitDebtListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView debtsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView totalText;

  private BrusplitDebtListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView debtsList, @NonNull TextView emptyText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.debtsList = debtsList;
    this.emptyText = emptyText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, and all three ids must be present under it, even if a
   * caller only shows emptyText or the list at a given time.
   */
  @NonNull
  public static BrusplitDebtListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debtListRecycler;
      RecyclerView debtsList = ViewBindings.findChildViewById(rootView, id);
      if (debtsList == null) {
        break missingId;
      }

      // Reached only if the RecyclerView lookup succeeded, so an error naming this id means the
      // list itself was found.
      id = R.id.debtListEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.debtListTotalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new BrusplitDebtListFragmentBinding((ConstraintLayout) rootView, debtsList, emptyText,
          totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
