/*
 * Binds a LinearLayout row of two MaterialButtons, primary and secondary, which
 * PmcLayoutEnterDebtAmountBinding uses as a nested section. bind requires both buttons by id, then
 * reuses the root itself as buttonsContainer.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;
import com.google.android.material.button.MaterialButton;

public final class RegularModalBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Always the same object that getRoot returns, offered under a separate name.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  private RegularModalBottomButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull LinearLayout buttonsContainer) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularModalBottomButtonsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // No lookup is done, so this field can never be missing; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout buttonsContainer = (LinearLayout) rootView;

      return new RegularModalBottomButtonsBinding((LinearLayout) rootView, primaryButton,
          secondaryButton, buttonsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
