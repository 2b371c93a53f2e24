/*
 * Binds the receipt fragment layout under a CoordinatorLayout root, exposing the done button, the
 * scrolling content, the item list and the toolbar. bind searches for each view in that order, and
 * the first absent view ends the search. The failure message is built from that view's resource
 * name, so the error points at the exact ID the layout lacks.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final Toolbar toolbar;

  private FragmentReceiptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull NestedScrollView scrollContent,
      @NonNull RecyclerView itemList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.scrollContent = scrollContent;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. If
    // only the toolbar is missing, the three earlier lookups succeed and the message names
    // receipt_toolbar.
    missingId: {
      id = R.id.receipt_done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.receipt_scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.receipt_item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.receipt_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentReceiptBinding((CoordinatorLayout) rootView, doneButton, scrollContent,
          itemList, toolbar);
    }
    // getResourceName returns the package-qualified name, in the form package:id/entry, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
