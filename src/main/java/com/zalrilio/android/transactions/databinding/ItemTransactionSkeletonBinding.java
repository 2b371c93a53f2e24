/*
 * Binds a skeleton row made of a placeholder view and four ShimmerFrameLayouts for the icon,
 * title, date and amount. bind casts the root first, then finds the placeholder and the shimmers
 * in order, stopping at the first missing one and throwing with its resource name. The same
 * ConstraintLayout is stored as both rootView and container.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemTransactionSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerDate;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmerIcon;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ShimmerFrameLayout shimmerTitle;

  private ItemTransactionSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View placeholder,
      @NonNull ShimmerFrameLayout shimmerIcon, @NonNull ShimmerFrameLayout shimmerTitle,
      @NonNull ShimmerFrameLayout shimmerDate, @NonNull ShimmerFrameLayout shimmerAmount) {
    this.rootView = rootView;
    this.shimmerAmount = shimmerAmount;
    this.shimmerDate = shimmerDate;
    this.container = container;
    this.shimmerIcon = shimmerIcon;
    this.placeholder = placeholder;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Unlike in the sibling bindings, this cast runs before any search. A root that is not a
    // ConstraintLayout therefore throws ClassCastException even when every child view is present.
    missingId: {
      // The root layout doubles as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in the order placeholder, icon, title, date, amount. If the date shimmer is
      // absent, id holds skeleton_shimmer_date at the break, and the amount shimmer is never
      // checked.
      id = R.id.skeleton_placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.skeleton_shimmer_icon;
      ShimmerFrameLayout shimmerIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon == null) {
        break missingId;
      }

      id = R.id.skeleton_shimmer_title;
      ShimmerFrameLayout shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      id = R.id.skeleton_shimmer_date;
      ShimmerFrameLayout shimmerDate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDate == null) {
        break missingId;
      }

      id = R.id.skeleton_shimmer_amount;
      ShimmerFrameLayout shimmerAmount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAmount == null) {
        break missingId;
      }

      return new ItemTransactionSkeletonBinding((ConstraintLayout) rootView, container, placeholder,
          shimmerIcon, shimmerTitle, shimmerDate, shimmerAmount);
    }
    // getResourceName turns the stored id into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
