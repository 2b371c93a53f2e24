/*
 * Holds the two buttons found inside an already-inflated linear layout. There is no inflate
 * method, so callers create the views themselves and pass the root to bind, which fails with the
 * missing view's resource name if a button is absent.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;
import com.google.android.material.button.MaterialButton;

public final class PymesPaymentDetailPrimaryButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  private PymesPaymentDetailPrimaryButtonsBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentDetailPrimaryButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches below rootView through ViewBindings and yields null when no view
      // carries the id, which sends control to the throw with that id's resource name.
      id = R.id.c0;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.d0;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException even when both buttons exist.
      return new PymesPaymentDetailPrimaryButtonsBinding((LinearLayout) rootView, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
