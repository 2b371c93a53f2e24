/*
 * Binds a constraint layout root that holds an animated button, a Lottie animation, tabs, a plan
 * limits component, a rounded card, a color selection layout, a subscription view and a frame.
 * Each child is looked up by resource ID in a fixed order. The view found for the color selection
 * is passed to SelectCreditCardColorViewBinding.bind, so its own children are resolved too. There
 * is no inflate here; an instance comes from calling bind on a view that is already inflated, as
 * the fragment binding does with the view under R.id.V3. Any missing child throws, so a returned
 * instance has every field set.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingPlanLimitsComponent;
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingSubscriptionView;
import com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo.RoundedCardWithInfoView;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.google.android.material.tabs.TabLayout;

public final class CreditCardOnboardingFeaturesLayoutBinding implements ViewBinding {
  @NonNull
  public final ZalrilioAnimatedButton animatedButton;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final OnboardingPlanLimitsComponent planLimits;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a nested binding, not a view; selectColorBinding.getRoot() reaches the view found under
   * R.id.d6.
   */
  @NonNull
  public final SelectCreditCardColorViewBinding selectColorBinding;

  @NonNull
  public final RoundedCardWithInfoView roundedCard;

  @NonNull
  public final OnboardingSubscriptionView subscriptionView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * getRoot returns this with the narrower ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  private CreditCardOnboardingFeaturesLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ZalrilioAnimatedButton animatedButton, @NonNull LottieAnimationView lottieAnimation,
      @NonNull TabLayout tabLayout, @NonNull OnboardingPlanLimitsComponent planLimits,
      @NonNull RoundedCardWithInfoView roundedCard,
      @NonNull SelectCreditCardColorViewBinding selectColorBinding,
      @NonNull OnboardingSubscriptionView subscriptionView, @NonNull FrameLayout frameLayout) {
    this.rootLayout = rootLayout;
    this.animatedButton = animatedButton;
    this.lottieAnimation = lottieAnimation;
    this.tabLayout = tabLayout;
    this.planLimits = planLimits;
    this.roundedCard = roundedCard;
    this.selectColorBinding = selectColorBinding;
    this.subscriptionView = subscriptionView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CreditCardOnboardingFeaturesLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last tried ID after the block ends, so the error can name the missing view.
    int id;
    missingId: {
      // Lookup order decides which ID the error names when several are missing: with R.id.y0 and
      // R.id.E6 both absent, only R.id.y0 is reported.
      id = R.id.y0;
      ZalrilioAnimatedButton animatedButton = ViewBindings.findChildViewById(rootView, id);
      if (animatedButton == null) {
        break missingId;
      }

      id = R.id.l4;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.y5;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.P5;
      OnboardingPlanLimitsComponent planLimits = ViewBindings.findChildViewById(rootView, id);
      if (planLimits == null) {
        break missingId;
      }

      id = R.id.Q5;
      RoundedCardWithInfoView roundedCard = ViewBindings.findChildViewById(rootView, id);
      if (roundedCard == null) {
        break missingId;
      }

      id = R.id.d6;
      View selectColorBinding = ViewBindings.findChildViewById(rootView, id);
      if (selectColorBinding == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own children, this call throws with that child's ID
      // before R.id.x6 and R.id.E6 are checked.
      SelectCreditCardColorViewBinding binding_selectColorBinding = SelectCreditCardColorViewBinding.bind(selectColorBinding);

      id = R.id.x6;
      OnboardingSubscriptionView subscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionView == null) {
        break missingId;
      }

      id = R.id.E6;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException even though all
      // lookups succeeded.
      return new CreditCardOnboardingFeaturesLayoutBinding((ConstraintLayout) rootView, animatedButton, lottieAnimation, tabLayout, planLimits, roundedCard, binding_selectColorBinding, subscriptionView, frameLayout);
    }
    // Reached only through a break, when id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
