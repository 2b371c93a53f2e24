/*
 * Binds the home empty-state layout, which holds a single ComposeView and is inflated straight
 * into the given parent. inflate attaches the content to the parent and binds the parent itself,
 * so the binding root is that parent. bind fails, naming empty_state_compose_view, when the
 * ComposeView is absent.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;

public final class HomeTransactionsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView composeView;

  private HomeTransactionsEmptyStateBinding(@NonNull View rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTransactionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws immediately, before any inflation, because the parent is both the
    // inflation target and the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_transactions_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTransactionsEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root stays an untyped View, so no cast can fail here.
      return new HomeTransactionsEmptyStateBinding(rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
