/*
 * Maps the my-business content layout, a ConstraintLayout root, to typed fields for three buttons,
 * two icons, a title, an avatar drawn by a SimpleDraweeView and six labels. Only bind is provided,
 * so the layout must already be inflated, for example as part of a larger screen, before the
 * holder is built. bind looks up the children in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id; ids after it are not checked. The
 * root is cast last, once every child has been found.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class MyBusinessContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The fields are declared in the order first, third, second, fifth, fourth, which does not
   * follow the label numbering, so go by name and not by position.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView sixthLabel;

  /**
   * The constructor takes avatarImage before the labels, and the labels in numeric order, which
   * differs from the field order. Arguments match by position, so swapping two TextView parameters
   * would still compile but wire the wrong views to the fields.
   */
  private MyBusinessContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton tertiaryButton, @NonNull ImageView leadingIcon,
      @NonNull ImageView trailingIcon, @NonNull TextView titleText,
      @NonNull SimpleDraweeView avatarImage, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel, @NonNull TextView sixthLabel) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.firstLabel = firstLabel;
    this.thirdLabel = thirdLabel;
    this.secondLabel = secondLabel;
    this.fifthLabel = fifthLabel;
    this.fourthLabel = fourthLabel;
    this.avatarImage = avatarImage;
    this.sixthLabel = sixthLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBusinessContentBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. After a break it is the first id whose view was not found. For
    // example, if the three buttons exist but the leading icon is missing, id is
    // myBusinessLeadingIcon and the message names it.
    int id;
    missingId: {
      id = R.id.myBusinessPrimaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.myBusinessSecondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.myBusinessTertiaryButton;
      MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.myBusinessLeadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.myBusinessTrailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.myBusinessTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.myBusinessAvatarImage;
      // The view is taken as a SimpleDraweeView. A view with this id but of another type makes the
      // assignment fail with ClassCastException rather than the missing-view error.
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.myBusinessFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.myBusinessSecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.myBusinessThirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.myBusinessFourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.myBusinessFifthLabel;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.myBusinessSixthLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed; a different
      // root type throws ClassCastException here.
      return new MyBusinessContentBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, tertiaryButton, leadingIcon, trailingIcon, titleText, avatarImage,
          firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel);
    }
    // Converts the numeric id into its full resource name, so the message names a resource rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
