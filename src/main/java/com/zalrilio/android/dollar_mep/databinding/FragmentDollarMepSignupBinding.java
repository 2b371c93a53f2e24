/*
 * Holds typed references to a screen whose root is a ViewSwitcher: an animated button, a checkbox,
 * two images, a content layout, four text views and a nested skeleton binding. bind finds each
 * child by id beneath the root in a fixed order and delegates the skeleton view to
 * SkeletonMepSignupBinding.bind. It either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The switcher field and the root are one object.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.dollar_mep.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * A view binding for the FragmentDollarMepSignupBinding view.
 */
public final class FragmentDollarMepSignupBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ZalrilioAnimatedButton button;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Same instance as rootView; bind fills it with a cast instead of a lookup.
   */
  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SkeletonMepSignupBinding skeleton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Resolved from the generic id title, not an amount-specific id, so the layout must give this
   * view the id title.
   */
  @NonNull
  public final TextView amountText;

  /**
   * Likewise resolved from the generic id subtitle.
   */
  @NonNull
  public final TextView rateText;

  private FragmentDollarMepSignupBinding(@NonNull ViewSwitcher rootView,
      @NonNull ZalrilioAnimatedButton button, @NonNull MaterialCheckBox checkBox,
      @NonNull ViewSwitcher switcher, @NonNull ImageView topImage, @NonNull ImageView bottomImage,
      @NonNull ConstraintLayout contentLayout, @NonNull SkeletonMepSignupBinding skeleton,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView amountText,
      @NonNull TextView rateText) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.switcher = switcher;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.contentLayout = contentLayout;
    this.skeleton = skeleton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  /**
   * Performs ten lookups: signupButton, signupCheckBox, the two images, signupContent,
   * signupSkeleton, signupTitle, signupSubtitle, title, subtitle. The first that returns null
   * decides the reported id.
   */
  @NonNull
  public static FragmentDollarMepSignupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signupButton;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.signupCheckBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Taken before the remaining lookups, so a root that is not a ViewSwitcher throws
      // ClassCastException here even if every child exists.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      id = R.id.signupTopImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.signupBottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.signupContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.signupSkeleton;
      // Typed as View because the skeleton is wrapped by its own binding right after the null
      // check.
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      SkeletonMepSignupBinding skeleton = SkeletonMepSignupBinding.bind(skeletonView);

      id = R.id.signupTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.signupSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // All ten views are resolved. The root is cast once more and passed alongside switcher, and
      // both refer to one object.
      return new FragmentDollarMepSignupBinding((ViewSwitcher) rootView, button, checkBox, switcher,
          topImage, bottomImage, contentLayout, skeleton, titleText, subtitleText, amountText,
          rateText);
    }
    // Reached only through a break, with id left at the failing lookup; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
