/*
 * Holds the views of a LinearLayout-rooted layout: an animated button, an AppCompatImageView and
 * two text views. bind resolves info_button, image, info_text and title in that order and returns
 * a full binding only if all four are found. Otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.crypto.R;

public final class FragmentCryptoInfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton animatedButton;

  /**
   * Typed as AppCompatImageView, though the same R.id.image is read as an ImageView in another
   * binding here; a view of another type under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView firstTextView;

  /**
   * Bound from R.id.title rather than an info_ id.
   */
  @NonNull
  public final TextView secondTextView;

  private FragmentCryptoInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton animatedButton, @NonNull AppCompatImageView imageView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.animatedButton = animatedButton;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoInfoBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the current id to the error path below the block.
    missingId: {
      id = R.id.info_button;
      ZalrilioAnimatedButton animatedButton = ViewBindings.findChildViewById(rootView, id);
      if (animatedButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new FragmentCryptoInfoBottomBinding((LinearLayout) rootView, animatedButton, imageView,
          firstTextView, secondTextView);
    }
    // Example: if info_button and image exist but info_text does not, the message names info_text
    // and title is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
