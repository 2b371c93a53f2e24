/*
 * Gives the insurance-purchase screen direct references to its views, so callers can use them
 * without repeated lookups. An instance comes only from bind, which takes a root view the caller
 * has already inflated. bind finds four required children by id and wraps the continue-purchase
 * include in its own binding. It then hands everything to the private constructor, which stores
 * each piece in a final field. No inflate method exists here, so inflating the layout is the
 * caller's job.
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

public final class FragmentInsurancePurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutInsuranceContinuePurchaseBinding continuePurchaseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewSwitcher switcher;

  private FragmentInsurancePurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutInsuranceContinuePurchaseBinding continuePurchaseLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.continuePurchaseLayout = continuePurchaseLayout;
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
  public static FragmentInsurancePurchaseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is set just before each lookup, so when a lookup fails it still holds that child's id.
    // The message below therefore names the first missing child in lookup order: a layout lacking
    // both the toolbar and the switcher reports only the toolbar.
    missingId: {
      id = R.id.layout_continue_purchase;
      View continuePurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (continuePurchaseLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding as soon as its root is found, before the
      // remaining lookups run.
      LayoutInsuranceContinuePurchaseBinding binding_continuePurchaseLayout = LayoutInsuranceContinuePurchaseBinding.bind(continuePurchaseLayout);

      id = R.id.recycler_purchase;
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

      // The cast expects the layout root to be a FrameLayout, matching getRoot. A root of another
      // type fails here with a ClassCastException rather than the missing-view error.
      return new FragmentInsurancePurchaseBinding((FrameLayout) rootView,
          binding_continuePurchaseLayout, recyclerView, toolbar, switcher);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // name, so the message reads like "...id/recycler_purchase" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
