/*
 * Binds a store screen in a CoordinatorLayout: app bar, store header include, container, avatar
 * and toolbar. bind finds these in order and turns the header include into an
 * ItemStoreHeaderBinding, which in turn binds a SearchHeaderStoreLayoutBinding and a
 * RecyclerStoreSimpleItemBinding, so one call builds three levels of bindings. A missing view at
 * any level throws a NullPointerException naming its id.
 */
package com.zalrilio.android.search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.search.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Held once, unlike the contact screen's header; views inside the store header are reached
   * through this binding's own fields, such as header.summary.
   */
  @NonNull
  public final ItemStoreHeaderBinding header;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same SimpleDraweeView as avatar.
   */
  @NonNull
  public final SimpleDraweeView simpleRecyclerAvatar;

  private SearchStoreFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ItemStoreHeaderBinding header,
      @NonNull FrameLayout container, @NonNull SimpleDraweeView avatar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.header = header;
    this.container = container;
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.simpleRecyclerAvatar = avatar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStoreFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.storeHeader;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding runs before container is looked up, so a fault inside the store header
      // throws even if container is also absent.
      ItemStoreHeaderBinding headerBinding = ItemStoreHeaderBinding.bind(header);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SearchStoreFragmentBinding((CoordinatorLayout) rootView, appBar, headerBinding,
          container, avatar, toolbar);
    }
    // The id here comes only from this method's own lookups; failures in nested binds throw from
    // their own methods with their own ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
