/*
 * Binds three material cards, a motion layout, a text switcher and six text views, all found under
 * one root. inflate adds R.layout.W into the given parent and binds the parent, so the root is
 * that parent. bind works on any view that already contains the eleven children. Views are
 * resolved in a fixed order, and the first absent one ends the lookup with an exception naming its
 * ID, so a returned binding has every field non-null.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.google.android.material.card.MaterialCardView;

public final class CreditCardOnboardingPlanLimitsComponentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView firstCard;

  /**
   * The text fields are numbered in lookup order: firstText to thirdText are R.id.j7, R.id.k7 and
   * R.id.l7, and fourthText to sixthText are R.id.e8, R.id.f8 and R.id.g8, even though the fields
   * are declared in a different order.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextSwitcher textSwitcher;

  /**
   * The view searched by bind, which is the parent when the binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  /**
   * The parameters follow the lookup order in bind, not the field order; swapping two arguments of
   * the same type would still compile but would assign the wrong views.
   */
  private CreditCardOnboardingPlanLimitsComponentBinding(@NonNull View rootView,
      @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
      @NonNull MaterialCardView thirdCard, @NonNull MotionLayout motionLayout,
      @NonNull TextSwitcher textSwitcher, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.motionLayout = motionLayout;
    this.textSwitcher = textSwitcher;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardOnboardingPlanLimitsComponentBinding bind(@NonNull View rootView) {
    // Holds the ID being tried so that, after a break, the message below can name it.
    int id;
    missingId: {
      // The three cards are checked first, so a layout lacking both R.id.B4 and R.id.g8 reports
      // R.id.B4.
      id = R.id.z4;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.A4;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.B4;
      MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.G4;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.b7;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.j7;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.k7;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.l7;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.e8;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.f8;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.g8;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null.
      return new CreditCardOnboardingPlanLimitsComponentBinding(rootView, firstCard, secondCard,
          thirdCard, motionLayout, textSwitcher, firstText, secondText, thirdText, fourthText,
          fifthText, sixthText);
    }
    // Builds the message from the ID left by the failed lookup; getResourceName throws if that ID
    // is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardOnboardingPlanLimitsComponentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at runtime, since the annotation does not prevent a null from callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent with attaching puts the children under parent, which is why parent
    // itself is bound next.
    inflater.inflate(R.layout.W, parent);
    return bind(parent);
  }
}
