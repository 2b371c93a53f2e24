/*
 * Binds an inflated ViewSwitcher root whose only required child is a RecyclerView. bind casts the
 * root, looks up the list by id, and returns both references or throws naming the missing id.
 * There is no inflate method, so the caller supplies the view.
 */
package com.zalrilio.android.my_account.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.my_account.R;

public final class FragmentMyInfoBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the root view itself, not a separate child, so it and getRoot return the same object.
   */
  @NonNull
  public final ViewSwitcher switcher;

  private FragmentMyInfoBinding(@NonNull ViewSwitcher rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of any other type throws ClassCastException
      // even when recyclerView exists.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      RecyclerView recyclerView;
      // This is the only lookup, so the failure path can only ever report R.id.recyclerView.
      id = R.id.recyclerView;
      recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMyInfoBinding((ViewSwitcher) rootView, recyclerView, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
