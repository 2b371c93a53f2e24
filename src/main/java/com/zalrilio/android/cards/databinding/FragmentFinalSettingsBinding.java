/*
 * Binds the final-settings layout under a ConstraintLayout root: twelve typed child views plus two
 * included sections, shipping address and card colour, each wrapped in its own nested binding.
 * inflate builds the layout and passes its root to bind. bind finds the fourteen required children
 * in a fixed order, binds each included section as soon as its view is found, and returns one
 * instance holding them all. The first child that is absent ends bind with a NullPointerException
 * naming its id.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.OnboardingSubscriptionView;
import com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo.RoundedCardWithInfoView;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class FragmentFinalSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included colour-selection view, not a view itself; its root is the
   * view found in bind.
   */
  @NonNull
  public final CreditCardColorSelectionBinding cardColorBinding;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ViewSwitcher firstSwitcher;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final OnboardingSubscriptionView subscriptionView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ZalrilioAnimatedButton submitButton;

  /**
   * A nested binding over the included shipping-address view, which is the first thing bind looks
   * up.
   */
  @NonNull
  public final ShippingAdressSelectionBinding shippingAddressBinding;

  @NonNull
  public final RoundedCardWithInfoView roundedInfoCard;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ViewSwitcher contentSwitcher;

  @NonNull
  public final CheckBox termsCheckBox;

  /**
   * Parameter order follows the lookup order in bind, while fields are assigned by name, so the
   * call in bind must keep to this parameter list exactly.
   */
  private FragmentFinalSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShippingAdressSelectionBinding shippingAddressBinding,
      @NonNull ZalrilioAnimatedButton submitButton, @NonNull RoundedCardWithInfoView roundedInfoCard,
      @NonNull ViewSwitcher firstSwitcher, @NonNull CreditCardColorSelectionBinding cardColorBinding,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull ScrollView scrollView, @NonNull OnboardingSubscriptionView subscriptionView,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull CheckBox termsCheckBox, @NonNull ViewSwitcher contentSwitcher) {
    this.rootView = rootView;
    this.cardColorBinding = cardColorBinding;
    this.firstLabel = firstLabel;
    this.firstLayout = firstLayout;
    this.firstSwitcher = firstSwitcher;
    this.secondLayout = secondLayout;
    this.subscriptionView = subscriptionView;
    this.scrollView = scrollView;
    this.secondLabel = secondLabel;
    this.submitButton = submitButton;
    this.shippingAddressBinding = shippingAddressBinding;
    this.roundedInfoCard = roundedInfoCard;
    this.thirdLabel = thirdLabel;
    this.contentSwitcher = contentSwitcher;
    this.termsCheckBox = termsCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.J0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in the order listed, and a null at any one breaks out with id still on
    // that view. For example, if the scroll view and the terms check box are both absent, id stops
    // at the scroll view's id and the check box is never searched.
    missingId: {
      id = R.id.j;
      View shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }
      // Built right after its view is found and before any later lookup, so anything
      // ShippingAdressSelectionBinding.bind throws leaves this method first and the views below
      // are not checked.
      ShippingAdressSelectionBinding binding_shippingAddress = ShippingAdressSelectionBinding.bind(shippingAddress);

      id = R.id.C0;
      ZalrilioAnimatedButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.U0;
      RoundedCardWithInfoView roundedInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (roundedInfoCard == null) {
        break missingId;
      }

      id = R.id.L1;
      ViewSwitcher firstSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitcher == null) {
        break missingId;
      }

      id = R.id.S1;
      // Kept as a plain View because its typed children are reached through the nested binding
      // made on the next step.
      View cardColorSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardColorSelection == null) {
        break missingId;
      }
      CreditCardColorSelectionBinding binding_cardColorSelection = CreditCardColorSelectionBinding.bind(cardColorSelection);

      id = R.id.s4;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.t4;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Z5;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.x6;
      OnboardingSubscriptionView subscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionView == null) {
        break missingId;
      }

      id = R.id.c7;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.d7;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.m8;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.n8;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.o8;
      ViewSwitcher contentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcher == null) {
        break missingId;
      }

      // Three TextViews, two LinearLayouts and two ViewSwitchers share types here, so swapped
      // arguments would still compile and fill the wrong fields; the order must match the
      // constructor's parameters. The cast requires a ConstraintLayout root.
      return new FragmentFinalSettingsBinding((ConstraintLayout) rootView, binding_shippingAddress,
          submitButton, roundedInfoCard, firstSwitcher, binding_cardColorSelection, firstLayout,
          secondLayout, scrollView, subscriptionView, firstLabel, secondLabel, thirdLabel,
          termsCheckBox, contentSwitcher);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
