/*
 * Binds an inflated layout rooted in a ConstraintLayout to two header text views, a LinearLayout
 * container and a RecyclerView. bind finds each child in order and throws a NullPointerException
 * with the resource name of the first missing one, or returns an instance holding all four.
 */
package com.zalrilio.android.extracash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.extracash.R;

public final class TransactionsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Exposed as the concrete RecyclerView type, so callers can set an adapter and a layout manager
   * through this field directly.
   */
  @NonNull
  public final RecyclerView transactionsRecycler;

  private TransactionsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull TextView headerSubtitle,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView transactionsRecycler) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.listContainer = listContainer;
    this.transactionsRecycler = transactionsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyStateTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.transactionsContainer;
      // The container and the list are checked after both header views. A missing header is
      // therefore reported even if these are also absent.
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.transactionsRecycler;
      RecyclerView transactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecycler == null) {
        break missingId;
      }

      return new TransactionsListFragmentBinding((ConstraintLayout) rootView, headerTitle,
          headerSubtitle, listContainer, transactionsRecycler);
    }
    // Reached only through a break. id then holds the last identifier assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
