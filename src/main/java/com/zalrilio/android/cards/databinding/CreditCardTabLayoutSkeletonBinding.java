/*
 * Binds a ConstraintLayout root holding a ShimmerFrameLayout from the Facebook Shimmer library.
 * bind finds the shimmer view by id and returns the holder, or throws a NullPointerException
 * naming shimmerLayout's resource when it is absent.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CreditCardTabLayoutSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this view; nothing here starts or stops its shimmer animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private CreditCardTabLayoutSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs an already inflated root, since this class has no inflate method.
   */
  @NonNull
  public static CreditCardTabLayoutSkeletonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CreditCardTabLayoutSkeletonBinding((ConstraintLayout) rootView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
