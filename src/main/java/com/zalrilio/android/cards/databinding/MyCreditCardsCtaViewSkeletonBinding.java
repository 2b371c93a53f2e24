/*
 * Binds the loading placeholder for the credit-card call to action, whose root is a
 * ShimmerFrameLayout holding a placeholder view and a spacer. MyCreditCardsCtaViewBinding.bind
 * creates it from the cta_skeleton child. This bind throws NullPointerException with the resource
 * name of whichever of its two ids is missing first.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MyCreditCardsCtaViewSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View skeletonView;

  @NonNull
  public final Space spacer;

  private MyCreditCardsCtaViewSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View skeletonView, @NonNull Space spacer) {
    this.rootView = rootView;
    this.skeletonView = skeletonView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCreditCardsCtaViewSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // The placeholder is kept as a plain View, so any view type under the content id is accepted
      // without a cast failure.
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Casting the root to ShimmerFrameLayout fails with ClassCastException if the skeleton
      // layout uses another root type.
      return new MyCreditCardsCtaViewSkeletonBinding((ShimmerFrameLayout) rootView, skeletonView,
          spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
