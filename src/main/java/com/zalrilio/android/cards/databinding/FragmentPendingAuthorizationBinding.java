/*
 * Holds typed references to nineteen child views of a ConstraintLayout-rooted layout, among them a
 * MaterialButton, a SlideToConfirmView, a MotionLayout, a NestedScrollView, a
 * FragmentContainerView and a ViewSwitcher. bind resolves each child by ID in a fixed order and
 * stops at the first absent one, throwing an exception that names its resource. Only when all
 * nineteen are found does it cast the root and call the private constructor. The constructor's
 * parameter order follows the lookup order rather than the field declaration order. Adding a view
 * therefore means updating the lookup, the parameter list and the constructor call together.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPendingAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout found by ID w4 under the root; it is a separate view from the root, which
   * has the same type.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SlideToConfirmView slideToConfirm;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * Unlike the ViewSwitcher-rooted bindings in this package, this switcher is a child found by ID
   * J8, not the root itself.
   */
  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Arguments are positional and several share a type: three ImageViews and seven TextViews.
   * Swapping two of them compiles but binds the wrong views, so the call in bind must keep exactly
   * this order.
   */
  private FragmentPendingAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull SlideToConfirmView slideToConfirm,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull CardView cardView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull MaterialCardView materialCard, @NonNull ConstraintLayout contentLayout,
      @NonNull MotionLayout motionLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.button = button;
    this.slideToConfirm = slideToConfirm;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.cardView = cardView;
    this.fragmentContainer = fragmentContainer;
    this.materialCard = materialCard;
    this.contentLayout = contentLayout;
    this.motionLayout = motionLayout;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingAuthorizationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups start with the button at x0 and end with the switcher at J8. The order only
      // decides which ID the error names when several views are missing.
      id = R.id.x0;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.A0;
      // findChildViewById is generic, so the declared type here fixes the cast. If the view under
      // A0 is of another class, this assignment throws ClassCastException instead of taking the
      // missing-view path.
      SlideToConfirmView slideToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slideToConfirm == null) {
        break missingId;
      }

      id = R.id.P3;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.Q3;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.S3;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.r4;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.u4;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.v4;
      MaterialCardView materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = R.id.w4;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.D4;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.J4;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.C7;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Q7;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Y7;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.Z7;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.c8;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.h8;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.i8;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.J8;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // Only here is the root cast to ConstraintLayout, so a root of another type throws
      // ClassCastException after every lookup has succeeded.
      return new FragmentPendingAuthorizationBinding((ConstraintLayout) rootView, button,
          slideToConfirm, firstIcon, secondIcon, thirdIcon, cardView, fragmentContainer,
          materialCard, contentLayout, motionLayout, scrollView, firstText, secondText, thirdText,
          fourthText, fifthText, sixthText, seventhText, switcher);
    }
    // This line is reached only through a break, so id holds the ID whose lookup returned null.
    // For example, if x0 through D4 resolve and J4 does not, the message names the resource for
    // J4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
