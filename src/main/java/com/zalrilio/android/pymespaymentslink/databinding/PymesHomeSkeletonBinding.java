/*
 * Binds the home loading skeleton, whose root is a ShimmerFrameLayout, and exposes its title, its
 * avatar and a nested item skeleton as a binding of its own. bind resolves the title, then the
 * nested item view, which it binds at once through PymesHomeItemSkeletonBinding.bind, and then the
 * avatar. A missing view at either level throws a NullPointerException naming that id.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PymesHomeSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  /**
   * A full child binding rather than a View, so callers reach the placeholders through
   * itemSkeleton.firstPlaceholder and itemSkeleton.secondPlaceholder.
   */
  @NonNull
  public final PymesHomeItemSkeletonBinding itemSkeleton;

  private PymesHomeSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView titleText, @NonNull PymesHomeItemSkeletonBinding itemSkeleton,
      @NonNull ImageView avatarImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.itemSkeleton = itemSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesHomeSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeSkeletonTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.homeSkeletonItem;
      View itemSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeleton == null) {
        break missingId;
      }
      // This runs before the avatar is checked. If the item lacks a placeholder, the error names
      // that placeholder's id from the nested bind, even when the avatar is also missing. The item
      // view must also be a MaterialCardView.
      PymesHomeItemSkeletonBinding binding_itemSkeleton = PymesHomeItemSkeletonBinding.bind(itemSkeleton);

      id = R.id.homeSkeletonAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The ShimmerFrameLayout cast comes only after all lookups have succeeded; any other root
      // type throws ClassCastException.
      return new PymesHomeSkeletonBinding((ShimmerFrameLayout) rootView, titleText,
          binding_itemSkeleton, avatarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
