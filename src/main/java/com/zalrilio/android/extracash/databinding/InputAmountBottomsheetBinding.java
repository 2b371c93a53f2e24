/*
 * Binds an inflated layout rooted in a ConstraintLayout to typed fields for a continue button, a
 * CurrencyEditText and two text views. bind resolves the four children in order and records each
 * identifier before searching. It either returns a fully populated instance or throws a
 * NullPointerException naming the first identifier with no matching view.
 */
package com.zalrilio.android.extracash.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.android.extracash.R;

public final class InputAmountBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton continueButton;

  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private InputAmountBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton continueButton, @NonNull CurrencyEditText amountInput,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.amountInput = amountInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputAmountBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continueButton;
      ZalrilioAnimatedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.amountInput;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.detailFeeLabel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailFeeValue;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new InputAmountBottomsheetBinding((ConstraintLayout) rootView, continueButton,
          amountInput, titleText, subtitleText);
    }
    // Only reached through a break, while id still names the missing view. The message is the
    // resource's package:type/entry name appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
