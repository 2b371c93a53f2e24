/*
 * Wraps an existing view as the root of the crypto_detail_transactions_transactions_empty_state
 * layout and keeps no child references. inflate adds the layout's contents into the given parent
 * and then binds the parent itself, so getRoot() returns that parent rather than a new view.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.crypto.R;

public final class CryptoDetailTransactionsTransactionsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CryptoDetailTransactionsTransactionsEmptyStateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDetailTransactionsTransactionsEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.crypto_detail_transactions_transactions_empty_state, parent);
    // Binds parent, not the value inflate returned.
    return bind(parent);
  }

  @NonNull
  public static CryptoDetailTransactionsTransactionsEmptyStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CryptoDetailTransactionsTransactionsEmptyStateBinding(rootView);
  }
}
