/*
 * Binds a larger result layout whose root is a CoordinatorLayout rather than a ConstraintLayout,
 * so getRoot and the constructor use that type. bind performs fourteen ID lookups for descendant
 * views of mixed types and casts the root once more to fill coordinatorLayout. Every field is
 * final and set once in the private constructor. An instance therefore always reflects the view
 * tree it was built from, and a new tree needs a new bind call.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.transfers.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTransferSuccessBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout. The cast in bind that fills coordinatorLayout rejects any other
   * root type with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton firstButton;

  @NonNull
  public final FloatingActionButton secondButton;

  @NonNull
  public final FloatingActionButton thirdButton;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Always the same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  private FragmentTransferSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton firstButton, @NonNull FloatingActionButton secondButton,
      @NonNull FloatingActionButton thirdButton, @NonNull ConstraintLayout firstLayout,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout secondLayout,
      @NonNull Guideline guideline, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstLayout = firstLayout;
    this.animation = animation;
    this.secondLayout = secondLayout;
    this.guideline = guideline;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferSuccessBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.transfer_first_button;
      FloatingActionButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // Lookups are independent by ID. The three buttons may therefore sit at any depth under the
      // root, and their order in the layout does not matter.
      id = R.id.transfer_second_button;
      FloatingActionButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.transfer_third_button;
      FloatingActionButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // firstLayout and secondLayout are ConstraintLayouts found by ID. Both are separate from the
      // root, which is a CoordinatorLayout.
      id = R.id.transfer_first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.transfer_animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.transfer_second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.transfer_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Placed after the guideline lookup. If the root is not a CoordinatorLayout, this cast
      // throws ClassCastException before the frame, scroll and text lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.transfer_frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.transfer_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.transfer_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.transfer_fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.transfer_fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share a type (three
      // buttons, two layouts, five texts), so swapping two of them would still compile but bind
      // the wrong views.
      return new FragmentTransferSuccessBinding((CoordinatorLayout) rootView, firstButton,
          secondButton, thirdButton, firstLayout, animation, secondLayout, guideline,
          coordinatorLayout, frameLayout, scrollView, firstText, secondText, thirdText, fourthText,
          fifthText);
    }
    // If both transfer_frame and transfer_fifth_text are missing, only transfer_frame is named.
    // The block exits at the first null, and id is not changed after that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
