/*
 * Binds five views under a ViewSwitcher root: an AnimatableAmountText, primary and secondary
 * ZalrilioAnimatedButton actions, and body and title texts. bind checks five ids in order and
 * breaks out at the first missing one to throw a NullPointerException with its resource name.
 * Otherwise it casts the root and returns the holder. getRoot returns the ViewSwitcher type, so
 * callers need no cast.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.AnimatableAmountText;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class CurrentDebtBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  /**
   * The view with id amount_text must be an AnimatableAmountText, or the implicit cast on lookup
   * throws ClassCastException.
   */
  @NonNull
  public final AnimatableAmountText amountText;

  @NonNull
  public final ZalrilioAnimatedButton primaryButton;

  @NonNull
  public final ZalrilioAnimatedButton secondaryButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  private CurrentDebtBottomSheetLayoutBinding(@NonNull ViewSwitcher rootView,
      @NonNull AnimatableAmountText amountText, @NonNull ZalrilioAnimatedButton primaryButton,
      @NonNull ZalrilioAnimatedButton secondaryButton, @NonNull TextView bodyText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentDebtBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // body_text and title_text also appear in CreditCardTaxesExplanationBottomSheetBinding. The
      // lookup is confined to this rootView, so the shared names do not clash.
      id = R.id.amount_text;
      AnimatableAmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ZalrilioAnimatedButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ZalrilioAnimatedButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Two of the five views are ZalrilioAnimatedButton, so passing primary and secondary in the
      // other order would still compile.
      return new CurrentDebtBottomSheetLayoutBinding((ViewSwitcher) rootView, amountText,
          primaryButton, secondaryButton, bodyText, titleText);
    }
    // With amount_text present but primary_button missing, id holds primary_button's id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
