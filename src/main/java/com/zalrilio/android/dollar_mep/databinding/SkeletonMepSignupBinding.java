/*
 * Binds a signup skeleton whose ShimmerFrameLayout root holds four placeholder views: button,
 * field, header and title. All four are typed as plain View, so a widget of any class with the
 * right ID satisfies the lookup. bind searches for them in that order and wraps them in a binding.
 * The first missing ID is named in a thrown NullPointerException.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonMepSignupBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View buttonView;

  @NonNull
  public final View fieldView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View titleView;

  /**
   * All four view parameters share the View type, so only their position ties each one to its
   * field.
   */
  private SkeletonMepSignupBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View buttonView,
      @NonNull View fieldView, @NonNull View headerView, @NonNull View titleView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.fieldView = fieldView;
    this.headerView = headerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMepSignupBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the shared throw, skipping the return.
    missingId: {
      id = R.id.signupButtonView;
      View buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.signupFieldView;
      View fieldView = ViewBindings.findChildViewById(rootView, id);
      if (fieldView == null) {
        break missingId;
      }

      id = R.id.signupHeaderView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.signupTitleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout; otherwise this cast throws ClassCastException.
      return new SkeletonMepSignupBinding((ShimmerFrameLayout) rootView, buttonView, fieldView,
          headerView, titleView);
    }
    // If signupHeaderView is missing, the message names it after button and field were found, and
    // the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
