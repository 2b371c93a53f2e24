/*
 * Binds a skeleton layout whose ShimmerFrameLayout root holds one required ImageView, ftuIconView.
 * Because there is only one view to find, bind checks it directly rather than through a labeled
 * block. It throws a NullPointerException carrying the ID's resource name when the view is
 * missing.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutMepFtuSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  private LayoutMepFtuSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMepFtuSkeletonBinding bind(@NonNull View rootView) {
    int id = R.id.ftuIconView;
    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
    if (iconView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing icon is reported before a wrong root type
    // would be.
    return new LayoutMepFtuSkeletonBinding((ShimmerFrameLayout) rootView, iconView);
  }
}
