/*
 * Binds the amount row of payment creation: a LinearLayout that holds a CurrencyEditText for input
 * and its label. inflate creates the layout detached, attaches it to the parent only on request
 * and delegates to bind. bind checks the input before the label and throws a NullPointerException
 * naming whichever id is missing first.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.android.pymespaymentslink.R;

/** A {@link ViewBinding} for the amount row of the payment creation flow. */
public final class PymesPaymentCreationAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CurrencyEditText comes from the shared core UI views. A view with this id but of another type
   * fails the assignment with ClassCastException.
   */
  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final TextView amountLabel;

  private PymesPaymentCreationAmountBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencyEditText amountInput, @NonNull TextView amountLabel) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountLabel = amountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentCreationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it.
    // Otherwise the parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.pymes_payment_creation_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PymesPaymentCreationAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentCreationAmountInput;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.paymentCreationAmountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups; any other root type throws
      // ClassCastException.
      return new PymesPaymentCreationAmountBinding((LinearLayout) rootView, amountInput,
          amountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
