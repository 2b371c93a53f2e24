/*
 * Wraps a layout whose root is itself a single TextView: inflate builds the view and optionally
 * adds it to a parent, and bind casts the root so that getRoot and amountText both refer to the
 * same TextView object.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.crypto.R;

public final class ItemCryptoExchangeAmountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView amountText;

  private ItemCryptoExchangeAmountBinding(@NonNull TextView rootView,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoExchangeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters;
    // attachment, if wanted, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crypto_exchange_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCryptoExchangeAmountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search: the root is the amount view, and a root that is not a TextView fails this
    // cast with ClassCastException.
    TextView amountText = (TextView) rootView;

    return new ItemCryptoExchangeAmountBinding((TextView) rootView, amountText);
  }
}
