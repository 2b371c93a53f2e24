/*
 * Binds the continue-purchase layout: a root ConstraintLayout, a nested pricing section wrapped in
 * its own LayoutInsuranceAnimatablePricingBinding, an animated purchase button and a divider.
 * There is no inflate method here, so callers pass an already inflated view to bind. bind checks
 * pricing, then purchaseButton, then divider, and stops at the first one that is missing.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.insurances.R;

public final class LayoutInsuranceContinuePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutInsuranceAnimatablePricingBinding pricing;

  @NonNull
  public final ZalrilioAnimatedButton purchaseButton;

  @NonNull
  public final View divider;

  private LayoutInsuranceContinuePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutInsuranceAnimatablePricingBinding pricing,
      @NonNull ZalrilioAnimatedButton purchaseButton, @NonNull View divider) {
    this.rootView = rootView;
    this.pricing = pricing;
    this.purchaseButton = purchaseButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceContinuePurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pricing;
      View pricing = ViewBindings.findChildViewById(rootView, id);
      if (pricing == null) {
        break missingId;
      }
      // The nested bind runs before purchaseButton and divider are looked up. If the pricing view
      // lacks amountText or priceText, that inner binding's exception, which names the inner ID,
      // is thrown first. That call also casts the pricing view to ConstraintLayout.
      LayoutInsuranceAnimatablePricingBinding binding_pricing = LayoutInsuranceAnimatablePricingBinding.bind(pricing);

      id = R.id.purchaseButton;
      ZalrilioAnimatedButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutInsuranceContinuePurchaseBinding((ConstraintLayout) rootView, binding_pricing,
          purchaseButton, divider);
    }
    // getResourceName turns the integer ID left in id into its resource name for the message. For
    // example, a missing divider reports the name of R.id.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
