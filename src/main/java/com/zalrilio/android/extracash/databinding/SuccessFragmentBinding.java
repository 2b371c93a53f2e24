/*
 * Binds an inflated layout rooted in a ConstraintLayout to two MaterialButtons, an ImageView and
 * five text views. bind resolves the eight children in a fixed order and stops at the first
 * identifier with no view, reporting it through a NullPointerException that carries the resource
 * name. Otherwise it returns an instance with every field set.
 */
package com.zalrilio.android.extracash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.extracash.R;
import com.google.android.material.button.MaterialButton;

public final class SuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Typed as ImageView, so the view under this identifier may be any ImageView subclass. A view of
   * another class fails the cast in bind.
   */
  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView referenceText;

  private SuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ImageView successImage, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView referenceText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.successImage = successImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.referenceText = referenceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessFragmentBinding bind(@NonNull View rootView) {
    // Holds the identifier currently being searched. It is overwritten before each lookup, so
    // after a break it names the view that was absent.
    int id;
    missingId: {
      // The buttons are looked up before the image and the text views. A layout missing both a
      // button and a text view is therefore reported for the button.
      id = R.id.viewId71;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton_extracash;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.detailFeeLabel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailFeeValue;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detailStatusValue;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      // Only reached once all eight views are found. The root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new SuccessFragmentBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          successImage, titleText, messageText, amountText, dateText, referenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
