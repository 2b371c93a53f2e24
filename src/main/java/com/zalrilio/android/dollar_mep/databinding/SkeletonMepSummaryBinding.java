/*
 * Binds a summary skeleton whose ShimmerFrameLayout root holds header, title, subtitle and footer
 * placeholders plus three rows. Each row is wrapped in its own SkeletonSummaryItemBinding. bind
 * first finds the four plain views, then handles the rows one at a time: it finds each row's root
 * and binds that row before moving to the next. A missing view in this layout throws here with its
 * ID, while a missing view inside a row throws from the row's bind.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonMepSummaryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final SkeletonSummaryItemBinding firstItem;

  @NonNull
  public final View footerView;

  @NonNull
  public final View headerView;

  @NonNull
  public final SkeletonSummaryItemBinding secondItem;

  @NonNull
  public final View subtitleView;

  @NonNull
  public final SkeletonSummaryItemBinding thirdItem;

  @NonNull
  public final View titleView;

  /**
   * The four View parameters and the three row bindings each share a type, so a wrong argument
   * order compiles but swaps views.
   */
  private SkeletonMepSummaryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View headerView, @NonNull View titleView, @NonNull View subtitleView,
      @NonNull View footerView, @NonNull SkeletonSummaryItemBinding firstItem,
      @NonNull SkeletonSummaryItemBinding secondItem,
      @NonNull SkeletonSummaryItemBinding thirdItem) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMepSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the throw below names the failing one.
    int id;
    missingId: {
      id = R.id.summaryHeaderView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.summaryTitleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.summarySubtitleView;
      View subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.summaryFooterView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Each row root has its own ID, and the nested bind searches only beneath it, so all three
      // rows can reuse the same inner IDs without clashing.
      id = R.id.summaryFirstItem;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }
      // The nested bind needs a ConstraintLayout row root and throws its own exception for a
      // missing inner view, which bypasses the labeled block.
      SkeletonSummaryItemBinding firstItem = SkeletonSummaryItemBinding.bind(firstView);

      id = R.id.summarySecondItem;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }
      SkeletonSummaryItemBinding secondItem = SkeletonSummaryItemBinding.bind(secondView);

      id = R.id.summaryThirdItem;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }
      // For example, if the second row lacks itemValueView, the first row is already bound, the
      // exception names itemValueView rather than summarySecondItem, and the third row is never
      // searched.
      SkeletonSummaryItemBinding thirdItem = SkeletonSummaryItemBinding.bind(thirdView);

      // The outer root must be a ShimmerFrameLayout for this cast.
      return new SkeletonMepSummaryBinding((ShimmerFrameLayout) rootView, headerView, titleView,
          subtitleView, footerView, firstItem, secondItem, thirdItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
