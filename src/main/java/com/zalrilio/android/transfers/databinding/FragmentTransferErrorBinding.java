/*
 * Binds an error layout with a ConstraintLayout root: a floating action button, an animation, a
 * guideline and three text views. bind looks these up by ID under the root and stores the root
 * twice, as rootView and as containerLayout. Several fields are filled from IDs with different
 * wording, so a field name is no guide to its layout ID. Check the lookup in bind before changing
 * either side.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.transfers.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTransferErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from transfer_second_button, the same R.id constant that FragmentTransferSuccessBinding
   * reads into its secondButton.
   */
  @NonNull
  public final FloatingActionButton button;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Filled from transfer_fourth_text. No view with ID transfer_third_text is read by this binding.
   */
  @NonNull
  public final TextView thirdText;

  private FragmentTransferErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton button, @NonNull LottieAnimationView animation,
      @NonNull ConstraintLayout containerLayout, @NonNull Guideline guideline,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.button = button;
    this.animation = animation;
    this.containerLayout = containerLayout;
    this.guideline = guideline;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferErrorBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.transfer_second_button;
      FloatingActionButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.transfer_animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // The root cast sits between lookups. A wrong root type throws ClassCastException only after
      // the button and animation are found. A missing button or animation is reported first.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.transfer_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.transfer_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.transfer_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.transfer_fourth_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new FragmentTransferErrorBinding((ConstraintLayout) rootView, button, animation,
          containerLayout, guideline, firstText, secondText, thirdText);
    }
    // The message carries the full resource name in package:id/entry form. For example, it ends in
    // id/transfer_guideline when the guideline is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
