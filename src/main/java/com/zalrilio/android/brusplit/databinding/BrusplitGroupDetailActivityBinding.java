/*
 * Binds a group detail activity layout: a toolbar, two FrameLayouts, a tab strip and the
 * ConstraintLayout root, which is also exposed as containerView. The inflate overloads inflate
 * R.layout.brusplit_group_detail_activity, optionally add it to a parent, and then call bind on
 * the new root. bind resolves the toolbar, content frame and secondary frame, casts the root, and
 * then looks up the tabs. The first missing view ends the search with a NullPointerException
 * naming its id.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.google.android.material.tabs.TabLayout;

public final class BrusplitGroupDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout secondaryFrame;

  /**
   * This is the same object as rootView, filled by a cast inside bind.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TabLayout tabLayout;

  private BrusplitGroupDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout secondaryFrame, @NonNull ConstraintLayout containerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.secondaryFrame = secondaryFrame;
    this.containerView = containerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, so the root's layout_
   * attributes are ignored and the view stays detached.
   */
  @NonNull
  public static BrusplitGroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrusplitGroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent here is used only to create
    // matching layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.brusplit_group_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout that is missing a required child has already
    // been added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BrusplitGroupDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.secondary_frame;
      FrameLayout secondaryFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFrame == null) {
        break missingId;
      }

      // The cast happens after the two frame lookups and before the tab lookup. A missing toolbar
      // or frame is reported before a wrong root type, but a wrong root type is reported before
      // missing tabs.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.group_detail_tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and containerView hold the same object.
      return new BrusplitGroupDetailActivityBinding((ConstraintLayout) rootView, toolbar,
          contentFrame, secondaryFrame, containerView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
