/*
 * Binds an already inflated payment-options layout rooted in a ConstraintLayout, exposing its
 * button, option group and two text views as fields. Only bind is offered, so the layout must be
 * inflated elsewhere and its root passed in. bind looks up the four children in turn and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.paymentoptions.ui.view.CustomPaymentOptionGroup;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class FragmentCardPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ZalrilioAnimatedButton payButton;

  @NonNull
  public final CustomPaymentOptionGroup paymentOptionGroup;

  @NonNull
  public final TextView titleText;

  private FragmentCardPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton payButton,
      @NonNull CustomPaymentOptionGroup paymentOptionGroup, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.payButton = payButton;
    this.paymentOptionGroup = paymentOptionGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, option group, title, description; a null at any step skips the remaining
    // lookups, so only the first missing id reaches the message.
    missingId: {
      id = R.id.P4;
      ZalrilioAnimatedButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.p5;
      CustomPaymentOptionGroup paymentOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionGroup == null) {
        break missingId;
      }

      id = R.id.q5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.r5;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the field
      // declaration order; the root must be a ConstraintLayout or this cast throws.
      return new FragmentCardPaymentOptionsBinding((ConstraintLayout) rootView, payButton,
          paymentOptionGroup, titleText, descriptionText);
    }
    // Resolves the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
