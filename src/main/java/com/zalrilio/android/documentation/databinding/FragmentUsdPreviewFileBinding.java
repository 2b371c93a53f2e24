/*
 * Binds a preview layout rooted in a ConstraintLayout to two MaterialButtons and three ImageViews.
 * bind looks the five children up by id, buttons first and then images. Only when all are present
 * does it build the binding through the private constructor, which stores them unchanged. getRoot
 * returns that same root view.
 */
package com.zalrilio.android.documentation.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.documentation.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUsdPreviewFileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  private FragmentUsdPreviewFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentUsdPreviewFileBinding bind(View rootView) {
    int id;
    // A null lookup breaks to the shared throw with id still set to it. For example, if both
    // buttons exist but preview_first_image is absent, the message names preview_first_image and
    // the remaining images are never looked up.
    missingId: {
      id = R.id.preview_first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.preview_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.preview_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.preview_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.preview_third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentUsdPreviewFileBinding((ConstraintLayout) rootView, firstButton,
          secondButton, firstImage, secondImage, thirdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
