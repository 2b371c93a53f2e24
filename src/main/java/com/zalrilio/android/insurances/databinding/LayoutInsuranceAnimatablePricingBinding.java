/*
 * Wraps an already inflated pricing view, whose root is a ConstraintLayout, and exposes its amount
 * and price text views as fields. The constructor is private, so bind is the only way to get an
 * instance. bind looks up amountText and then priceText under the root. It either returns a
 * binding whose fields are all set or throws at the first view it cannot find, so callers never
 * see a null field.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AnimatableAmountText;
import com.zalrilio.android.insurances.R;

public final class LayoutInsuranceAnimatablePricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatableAmountText amountText;

  @NonNull
  public final TextView priceText;

  private LayoutInsuranceAnimatablePricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatableAmountText amountText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceAnimatablePricingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labelled block
    // therefore leaves id holding the ID that was not found, and the code after the block reports
    // that ID.
    missingId: {
      id = R.id.amountText;
      AnimatableAmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new LayoutInsuranceAnimatablePricingBinding((ConstraintLayout) rootView, amountText,
          priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
