/*
 * Wraps a loading layout whose root must be a ConstraintLayout, with typed fields for an image, an
 * animation and a text view. bind finds the three views under the given root and only then casts
 * the root. Because of that order, a missing view is reported before a wrong root type is
 * detected. getRoot returns the same cast root.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.transfers.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView loadingImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView loadingText;

  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView loadingImage, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingAnimation = loadingAnimation;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step assigns id before its lookup. Whichever lookup fails leaves its own ID in id for
      // the error message at the end.
      id = R.id.loading_image;
      SimpleDraweeView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is any type other than ConstraintLayout.
      return new FragmentLoadingBinding((ConstraintLayout) rootView, loadingImage,
          loadingAnimation, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
