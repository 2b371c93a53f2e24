/*
 * Binds a contact screen laid out in a CoordinatorLayout with an app bar, an included contact
 * header, a container, an avatar and a toolbar. bind resolves these five in that order, turns the
 * header include into an ItemContactHeaderBinding, and builds the instance only when every lookup
 * succeeds. Two extra fields repeat earlier ones under other names.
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

public final class SearchContactLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ItemContactHeaderBinding header;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same ItemContactHeaderBinding object as header.
   */
  @NonNull
  public final ItemContactHeaderBinding contactHeaderBinding;

  /**
   * Same SimpleDraweeView as avatar.
   */
  @NonNull
  public final SimpleDraweeView simpleRecyclerAvatar;

  private SearchContactLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ItemContactHeaderBinding header,
      @NonNull FrameLayout container, @NonNull SimpleDraweeView avatar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.header = header;
    this.container = container;
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.contactHeaderBinding = header;
    this.simpleRecyclerAvatar = avatar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContactLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contactHeader;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header include is bound right after it is found, before container, avatar and toolbar
      // are checked, so a fault inside it throws from ItemContactHeaderBinding.bind ahead of any
      // later missing id.
      ItemContactHeaderBinding headerBinding = ItemContactHeaderBinding.bind(header);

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

      // Argument order here must match the constructor: appBar, header, container, avatar,
      // toolbar.
      return new SearchContactLayoutBinding((CoordinatorLayout) rootView, appBar, headerBinding,
          container, avatar, toolbar);
    }
    // Holds the id of the last lookup attempted, which is the one that failed; a failure inside
    // the nested header bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
