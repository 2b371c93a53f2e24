/*
 * Holds the views of a detail layout rooted in a ViewSwitcher: an AppBarLayout, a
 * CollapsingToolbarLayout, a RecyclerView, a FrameLayout container and a nested header binding.
 * bind first resolves the four direct views, then finds the header view and wraps it in
 * ViewCryptoDetailHeaderBinding. Only after that does it construct the instance. Any missing id
 * aborts with a NullPointerException that names it.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.crypto.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentCryptoDetailBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Wraps the detail_header view, so the header's own children are reached through
   * ViewCryptoDetailHeaderBinding.
   */
  @NonNull
  public final ViewCryptoDetailHeaderBinding headerBinding;

  private FragmentCryptoDetailBinding(@NonNull ViewSwitcher rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout frameLayout,
      @NonNull ViewCryptoDetailHeaderBinding headerBinding) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Uses the generic R.id.recycler, which two other bindings here also look up; each binding
      // searches only below its own root, so the shared id does not mix their views.
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.detail_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.detail_header;
      // Found as a plain View, then handed to the nested binding's bind.
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Built before the outer constructor runs, so the constructor always receives a ready header
      // binding.
      ViewCryptoDetailHeaderBinding binding_headerBinding = ViewCryptoDetailHeaderBinding.bind(headerBinding);

      return new FragmentCryptoDetailBinding((ViewSwitcher) rootView, appBarLayout,
          collapsingToolbar, recyclerView, frameLayout, binding_headerBinding);
    }
    // Example: if app_bar, collapsing_toolbar and recycler exist but detail_container does not, id
    // holds R.id.detail_container and detail_header is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
