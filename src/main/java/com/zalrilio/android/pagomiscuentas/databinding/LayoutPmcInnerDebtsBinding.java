/*
 * Gives typed access to a layout whose root is a LinearLayout holding a RecyclerView and a
 * TextView. bind looks up each child by id once and keeps the references. It checks the required
 * ids in a fixed order and stops at the first one that is absent. getRoot returns the root view
 * that was passed to bind.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.pagomiscuentas.R;

public final class LayoutPmcInnerDebtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView debtsList;
  @NonNull
  public final TextView debtsInnerRecyclerTitle;

  private LayoutPmcInnerDebtsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView debtsList, @NonNull TextView debtsInnerRecyclerTitle) {
    this.rootView = rootView;
    this.debtsList = debtsList;
    this.debtsInnerRecyclerTitle = debtsInnerRecyclerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPmcInnerDebtsBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break the error message names exactly the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.debtsList;
      RecyclerView debtsList = ViewBindings.findChildViewById(rootView, id);
      if (debtsList == null) {
        break missingId;
      }
      id = R.id.debtsInnerRecyclerTitle;
      TextView debtsInnerRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (debtsInnerRecyclerTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new LayoutPmcInnerDebtsBinding((LinearLayout) rootView, debtsList, debtsInnerRecyclerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
