/*
 * Gives typed access to the QR payment form: an amount label and input, description, title and
 * error texts, a pinpad, a slide-to-confirm control, pay and back buttons, two dividers, a spacer,
 * and a FragmentContainerView for nested fragments. bind resolves thirteen child IDs in order and
 * uses the root itself as contentLayout. It throws on the first ID it cannot find.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;
import com.zalrilio.qr_pay.R;

public final class FragmentQrPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton backButton;

  /**
   * Same instance as backButton; no view of its own is looked up, so listeners set through either
   * name land on one button.
   */
  @NonNull
  public final ZalrilioAnimatedButton btnConfirmPaymentIntention;

  /**
   * The root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ZalrilioAnimatedButton payButton;

  /**
   * Same instance as payButton, taken from the pay_button lookup.
   */
  @NonNull
  public final ZalrilioAnimatedButton btnConfirmAmount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final CurrencyEditText amountInput;

  /**
   * Same instance as amountInput, so text read or set through either field is the same edit text.
   */
  @NonNull
  public final CurrencyEditText transferEt;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Pinpad pinpad;

  @NonNull
  public final SlideToConfirmView slideToConfirm;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView errorText;

  /**
   * Same instance as errorText, from the single error_text lookup.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView titleText;

  /**
   * Many parameters share a type: four TextViews, two animated buttons and two plain Views. The
   * argument order in bind must match this list exactly, because a swap still compiles and
   * silently binds the wrong view.
   */
  private FragmentQrPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton payButton, @NonNull ZalrilioAnimatedButton backButton,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull Pinpad pinpad, @NonNull SlideToConfirmView slideToConfirm, @NonNull Space spacer,
      @NonNull TextView amountLabel, @NonNull CurrencyEditText amountInput,
      @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull TextView errorText,
      @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnConfirmPaymentIntention = backButton;
    this.contentLayout = contentLayout;
    this.payButton = payButton;
    this.btnConfirmAmount = payButton;
    this.amountLabel = amountLabel;
    this.amountInput = amountInput;
    this.transferEt = amountInput;
    this.descriptionText = descriptionText;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.fragmentContainer = fragmentContainer;
    this.pinpad = pinpad;
    this.slideToConfirm = slideToConfirm;
    this.spacer = spacer;
    this.errorText = errorText;
    this.tvError = errorText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.pay_button;
      ZalrilioAnimatedButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ZalrilioAnimatedButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root doubles as the content layout, so this step never breaks out of the block. A root
      // that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.payment_pinpad;
      Pinpad pinpad = ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }

      id = R.id.slide_to_confirm;
      SlideToConfirmView slideToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slideToConfirm == null) {
        break missingId;
      }

      id = R.id.payment_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_input;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.payment_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The dividers are typed as plain View, so any widget class under these IDs is accepted.
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      return new FragmentQrPaymentBinding((ConstraintLayout) rootView, payButton, backButton,
          fragmentContainer, contentLayout, pinpad, slideToConfirm, spacer, amountLabel, amountInput,
          descriptionText, titleText, errorText, dividerTop, dividerBottom);
    }
    // Only a break reaches this line. id then names the failed lookup, for example divider_bottom
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
