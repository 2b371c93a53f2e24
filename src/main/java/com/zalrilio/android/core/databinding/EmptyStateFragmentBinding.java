/*
 * Holds typed references to the icon, title and subtitle under a ConstraintLayout root. bind casts
 * the root first, then looks up the three children in the order icon, title, subtitle. The first
 * one that is absent ends the labelled block, and the method throws a NullPointerException naming
 * that ID's resource. Only bind is offered, so the layout must already be inflated and its root
 * passed in.
 */
package com.zalrilio.android.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class EmptyStateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private EmptyStateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconView,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // even when all three children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.empty_state_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new EmptyStateFragmentBinding((ConstraintLayout) rootView, container, iconView,
          titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
