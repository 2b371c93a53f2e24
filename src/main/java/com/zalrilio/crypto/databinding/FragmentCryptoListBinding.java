/*
 * Holds a ViewSwitcher root and a RecyclerView found by R.id.recycler. bind throws a
 * NullPointerException naming recycler if that view is absent.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.crypto.R;

public final class FragmentCryptoListBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCryptoListBinding(@NonNull ViewSwitcher rootView, @NonNull ViewSwitcher switcher,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.switcher = switcher;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ViewSwitcher fails with
    // ClassCastException even when recycler exists.
    ViewSwitcher switcher = (ViewSwitcher) rootView;

    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCryptoListBinding((ViewSwitcher) rootView, switcher, recyclerView);
    }
    // recycler is the only id checked, so it is the only name this message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
