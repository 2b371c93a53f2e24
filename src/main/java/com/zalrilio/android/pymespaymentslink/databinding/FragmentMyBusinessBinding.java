/*
 * Binds a CoordinatorLayout-rooted screen holding an app bar, a collapsing toolbar, a nested
 * content layout, a FrameLayout, a title and a ViewSwitcher. bind looks up the six children by id
 * in order. The content child is found as a plain View and wrapped by
 * MyBusinessContentBinding.bind before the remaining lookups, so the outer binding keeps that
 * nested binding rather than the raw view. Any missing id ends bind with a NullPointerException
 * naming it.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMyBusinessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Nested binding built from the child found under R.id.L.
   */
  @NonNull
  public final MyBusinessContentBinding content;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewSwitcher switcher;

  private FragmentMyBusinessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull MyBusinessContentBinding content, @NonNull FrameLayout container,
      @NonNull TextView title, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.content = content;
    this.toolbarLayout = toolbarLayout;
    this.title = title;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBusinessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.L;
      // Looked up as a plain View because only its binding is stored; the view itself is not kept
      // as a field.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs before the container, title and switcher lookups, so any failure inside the nested
      // bind surfaces before those ids are checked.
      MyBusinessContentBinding binding_content = MyBusinessContentBinding.bind(content);

      id = R.id.w0;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.x0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which puts toolbarLayout and content before
      // container.
      return new FragmentMyBusinessBinding((CoordinatorLayout) rootView, appBar, toolbarLayout,
          binding_content, container, title, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
