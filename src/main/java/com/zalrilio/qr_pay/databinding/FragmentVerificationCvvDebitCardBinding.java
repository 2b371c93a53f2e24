/*
 * Binds the debit-card CVV verification screen: a card image, a CVV label, a PIN-style input with
 * a pinpad, a message text, a confirm button, and a ViewSwitcher for swapping content. bind checks
 * seven IDs in sequence and throws with the resource name of the first one not found. No inflate
 * method is offered, so the caller supplies an already inflated root.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.forms.ui.views.PINInputView;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;
import com.zalrilio.qr_pay.R;

public final class FragmentVerificationCvvDebitCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton confirmButton;

  /**
   * Same instance as confirmButton; both names point at the confirm_button view.
   */
  @NonNull
  public final ZalrilioAnimatedButton btnNext;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final PINInputView pinInput;

  @NonNull
  public final Pinpad pinpad;

  @NonNull
  public final TextView messageText;

  /**
   * Same instance as messageText, resolved once from cvv_message_text.
   */
  @NonNull
  public final TextView tvNoDebitCard;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * Parameter order matches the argument list in bind. cvvLabel and messageText are both TextView,
   * so swapping them compiles but binds each field to the other's view.
   */
  private FragmentVerificationCvvDebitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton confirmButton, @NonNull ImageView cardImage,
      @NonNull PINInputView pinInput, @NonNull Pinpad pinpad, @NonNull TextView cvvLabel,
      @NonNull TextView messageText, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.btnNext = confirmButton;
    this.cardImage = cardImage;
    this.pinInput = pinInput;
    this.pinpad = pinpad;
    this.cvvLabel = cvvLabel;
    this.messageText = messageText;
    this.tvNoDebitCard = messageText;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCvvDebitCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.confirm_button;
      ZalrilioAnimatedButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.pin_input;
      PINInputView pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.cvv_pinpad;
      Pinpad pinpad = ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }

      id = R.id.cvv_label;
      TextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabel == null) {
        break missingId;
      }

      id = R.id.cvv_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // content_switcher is also the ID that QrPaymentMethodSelectorButtonViewBinding resolves.
      // Lookups are confined to rootView's subtree, so each binding finds the switcher in its own
      // layout.
      id = R.id.content_switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new FragmentVerificationCvvDebitCardBinding((ConstraintLayout) rootView, confirmButton,
          cardImage, pinInput, pinpad, cvvLabel, messageText, switcher);
    }
    // id is the last ID assigned before the break, so the message names exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
