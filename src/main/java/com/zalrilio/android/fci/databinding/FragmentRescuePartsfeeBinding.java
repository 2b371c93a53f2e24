/*
 * Binds an inflated view tree rooted at a ConstraintLayout and exposes nine of its children as
 * typed final fields, among them a CircularSeekbarView, a SimpleDraweeView and a
 * ZalrilioAnimatedButton. bind looks up each child by id in a fixed order, breaks out at the first
 * one not found and throws with that id's resource name. Only when all nine are present does it
 * cast the root and call the private constructor. getRoot returns the same ConstraintLayout.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.coreui.view.CircularSeekbarView;
import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentRescuePartsfeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CircularSeekbarView seekbar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final SimpleDraweeView iconImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ZalrilioAnimatedButton submitButton;

  @NonNull
  public final TextView hintText;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what lets each field
   * be marked NonNull.
   */
  private FragmentRescuePartsfeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull CircularSeekbarView seekbar, @NonNull TextView amountText,
      @NonNull SimpleDraweeView iconImage, @NonNull TextView statusText,
      @NonNull ZalrilioAnimatedButton submitButton, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.seekbar = seekbar;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.submitButton = submitButton;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRescuePartsfeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, rescue_title first and rescue_hint last; the value left in id
    // after a break is the one reported.
    missingId: {
      // Field names drop the rescue_ prefix of the ids: titleText is rescue_title, priceText is
      // rescue_price, and so on.
      id = R.id.rescue_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rescue_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.rescue_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The generic lookup result is assigned to a CircularSeekbarView variable. A view of another
      // class under seekbar therefore throws ClassCastException here instead of reaching the
      // missing-view message.
      CircularSeekbarView seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.rescue_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      SimpleDraweeView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rescue_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ZalrilioAnimatedButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.rescue_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type.
      return new FragmentRescuePartsfeeBinding((ConstraintLayout) rootView, titleText, subtitleText,
          priceText, seekbar, amountText, iconImage, statusText, submitButton, hintText);
    }
    // Only reached via break; getResourceName turns the int id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
