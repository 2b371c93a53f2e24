/*
 * Binds the QR benefits layout to typed views. bind checks four icons, a title, two dividers and
 * six benefit texts under a ConstraintLayout root, one after another. Only when all thirteen are
 * found does it pass them to the private constructor. The root serves both as rootView and as
 * containerLayout, and getRoot returns it. A missing view stops the lookups and raises a
 * NullPointerException that names it.
 */
package com.zalrilio.android.pymes_qr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymes_qr.R;

public final class LayoutQrBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Held as a plain View, so a child of any view class with this ID is accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView firstBenefitText;

  @NonNull
  public final TextView secondBenefitText;

  @NonNull
  public final TextView thirdBenefitText;

  @NonNull
  public final TextView fourthBenefitText;

  @NonNull
  public final TextView fifthBenefitText;

  @NonNull
  public final TextView sixthBenefitText;

  @NonNull
  public final TextView commissionText;

  /**
   * The constructor itself checks nothing. bind does the null checks before calling it, which is
   * what makes the NonNull annotations hold.
   */
  private LayoutQrBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
      @NonNull TextView titleText, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull TextView firstBenefitText, @NonNull TextView secondBenefitText,
      @NonNull TextView thirdBenefitText, @NonNull TextView fourthBenefitText,
      @NonNull TextView fifthBenefitText, @NonNull TextView sixthBenefitText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstBenefitText = firstBenefitText;
    this.secondBenefitText = secondBenefitText;
    this.thirdBenefitText = thirdBenefitText;
    this.fourthBenefitText = fourthBenefitText;
    this.fifthBenefitText = fifthBenefitText;
    this.sixthBenefitText = sixthBenefitText;
    this.commissionText = sixthBenefitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so on a break id names the missing view. For
    // example, if first_icon is found but second_icon is not, the block exits with id set to
    // R.id.second_icon, and the remaining eleven lookups never run.
    missingId: {
      // Casting the root directly means a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.first_icon;
      // The assignment to an ImageView adds an implied cast. A child that has this ID but is not
      // an ImageView throws ClassCastException instead of breaking out.
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_divider;
      // The plain View target accepts whatever view class carries this ID, with no narrower cast.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.first_benefit_text;
      TextView firstBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitText == null) {
        break missingId;
      }

      id = R.id.second_benefit_text;
      TextView secondBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitText == null) {
        break missingId;
      }

      id = R.id.third_benefit_text;
      TextView thirdBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (thirdBenefitText == null) {
        break missingId;
      }

      id = R.id.fourth_benefit_text;
      TextView fourthBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (fourthBenefitText == null) {
        break missingId;
      }

      id = R.id.fifth_benefit_text;
      TextView fifthBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (fifthBenefitText == null) {
        break missingId;
      }

      id = R.id.sixth_benefit_text;
      TextView sixthBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (sixthBenefitText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new LayoutQrBenefitsBinding((ConstraintLayout) rootView, containerLayout, firstIcon,
          secondIcon, thirdIcon, fourthIcon, titleText, firstDivider, secondDivider,
          firstBenefitText, secondBenefitText, thirdBenefitText, fourthBenefitText,
          fifthBenefitText, sixthBenefitText);
    }
    // The resource name gives the message a readable package:type/name form instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
