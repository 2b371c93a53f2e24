/*
 * Binds a pending orders layout, a LinearLayout root holding a TextView and a RecyclerView. bind
 * finds both children by ID and returns the binding, or throws NullPointerException naming the
 * child ID that is absent.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;

public final class FragmentPendingOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPendingOrdersBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up pending_orders_empty_text before pending_orders_recycler, so when both are missing
   * the text view's ID is the one reported.
   */
  @NonNull
  public static FragmentPendingOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pending_orders_empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.pending_orders_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups succeed.
      return new FragmentPendingOrdersBinding((LinearLayout) rootView, emptyText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
