/*
 * Wraps a layout whose root is itself a ShimmerFrameLayout. There are no child lookups, so bind
 * can only fail on a null or wrongly typed root.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemPaymentLinkSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ItemPaymentLinkSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentLinkSkeletonBinding bind(@NonNull View rootView) {
    // No child lookup follows that could report a missing view, so a null root is rejected here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shimmerLayout and rootView are the same object. A root of another class throws
    // ClassCastException here.
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    return new ItemPaymentLinkSkeletonBinding((ShimmerFrameLayout) rootView, shimmerLayout);
  }
}
