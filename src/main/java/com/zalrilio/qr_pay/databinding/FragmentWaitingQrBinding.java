/*
 * Holds the views of the QR waiting screen: a logo image, a Lottie loading animation and a status
 * text under a ConstraintLayout root. bind finds the three children by ID and throws with the
 * resource name of the first one that is missing.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.qr_pay.R;

public final class FragmentWaitingQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView statusText;

  private FragmentWaitingQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.loadingAnimation = loadingAnimation;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingQrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.waiting_logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The generic lookup casts its result to the target type. A view of another class under this
      // ID therefore fails with ClassCastException rather than returning null.
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.waiting_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentWaitingQrBinding((ConstraintLayout) rootView, logoImage, loadingAnimation,
          statusText);
    }
    // id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
