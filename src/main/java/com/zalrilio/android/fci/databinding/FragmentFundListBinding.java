/*
 * Binds a fund list layout, a ViewSwitcher root holding a RecyclerView and a TextView. bind finds
 * both children by ID and returns the binding, or throws NullPointerException naming the ID that
 * was not found.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;

public final class FragmentFundListBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  private FragmentFundListBinding(@NonNull ViewSwitcher rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  /**
   * The RecyclerView is looked up first, so when both children are missing the error names
   * fund_list_recycler.
   */
  @NonNull
  public static FragmentFundListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fund_list_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fund_list_empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The lookups only search beneath the root, so this cast is the sole check that the root is
      // a ViewSwitcher.
      return new FragmentFundListBinding((ViewSwitcher) rootView, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
