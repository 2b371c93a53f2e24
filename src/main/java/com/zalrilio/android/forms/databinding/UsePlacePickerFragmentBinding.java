/*
 * Binds an inflated place-picker screen, collecting an image, two text views, a linear container,
 * an animated button and a frame layout from under a ConstraintLayout root. bind searches for each
 * child in a fixed order and stops at the first one that is not found, turning its id into the
 * text of a NullPointerException. Only a complete set yields a binding object.
 */
package com.zalrilio.android.forms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.forms.R;

public final class UsePlacePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton animatedButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Arguments arrive in lookup order, not in the order the fields are declared.
   */
  private UsePlacePickerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull LinearLayout linearLayout,
      @NonNull ZalrilioAnimatedButton animatedButton, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.linearLayout = linearLayout;
    this.animatedButton = animatedButton;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsePlacePickerFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup breaks out, id still refers to the view that was
    // sought.
    int id;
    missingId: {
      // Order matters only for the error: the first missing view in this sequence is the one
      // reported, even if later ones are missing too.
      id = R.id.place_picker_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.place_picker_first_text;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.place_picker_second_text;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.place_picker_container;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.place_picker_button;
      ZalrilioAnimatedButton animatedButton = ViewBindings.findChildViewById(rootView, id);
      if (animatedButton == null) {
        break missingId;
      }

      id = R.id.place_picker_frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the screen's top view is not a
      // ConstraintLayout.
      return new UsePlacePickerFragmentBinding((ConstraintLayout) rootView, imageView, firstTextView,
          secondTextView, linearLayout, animatedButton, frameLayout);
    }
    // Example: with the image and both texts present but no container, the block exits at
    // place_picker_container and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
