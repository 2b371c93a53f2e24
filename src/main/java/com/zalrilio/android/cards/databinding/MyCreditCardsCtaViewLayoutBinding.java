/*
 * Binds the content layout of the credit-card call to action, whose root is a MotionLayout with an
 * icon, guideline, content container, spacer, message switcher and badge image. It has no inflate
 * method; MyCreditCardsCtaViewBinding.bind creates it from the cta_layout child. bind checks six
 * ids in order and throws NullPointerException naming the first one absent. The animation view is
 * looked up lazily by getAnimationView rather than during bind.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class MyCreditCardsCtaViewLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final ImageView badgeImage;

  private MyCreditCardsCtaViewLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView icon, @NonNull Guideline guideline,
      @NonNull ConstraintLayout contentLayout, @NonNull MotionLayout motionLayout,
      @NonNull Space spacer, @NonNull TextSwitcher textSwitcher, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.icon = icon;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.motionLayout = motionLayout;
    this.spacer = spacer;
    this.textSwitcher = textSwitcher;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCreditCardsCtaViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The same content id is bound as skeletonView in MyCreditCardsCtaViewSkeletonBinding. Each
      // binding searches only from its own root.
      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // motionLayout is the root itself, so motionLayout and getRoot return the same MotionLayout.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.message;
      // The message id holds a TextSwitcher, not a TextView, so text is set through
      // TextSwitcher.setText, which swaps between its child views.
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      return new MyCreditCardsCtaViewLayoutBinding((MotionLayout) rootView, icon, guideline,
          contentLayout, motionLayout, spacer, textSwitcher, badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * The animation view is not a required view: bind never checks cta_animation_view. Each call
   * searches the MotionLayout tree again with findViewById.
   */
  @NonNull
  public com.airbnb.lottie.LottieAnimationView getAnimationView() {
    return rootView.findViewById(R.id.cta_animation_view);
  }

}
