/*
 * Binds the purchased-insurance detail screen. bind takes an already inflated root, requires a
 * RecyclerView, a Toolbar and a ViewSwitcher under it, and keeps them with the root in final
 * fields. No inflate method exists, so the caller must inflate the layout before calling bind.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;

public final class FragmentPurchasedInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewSwitcher switcher;

  private FragmentPurchasedInsuranceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedInsuranceDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in this fixed order and stop at the first null. id was assigned just before the
    // failing lookup, so the error reports exactly that child.
    missingId: {
      id = R.id.recycler_detail;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's return type. Any other root type throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new FragmentPurchasedInsuranceDetailBinding((FrameLayout) rootView, recyclerView,
          toolbar, switcher);
    }
    // Only a break reaches this point, and the message carries the id's resource name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
