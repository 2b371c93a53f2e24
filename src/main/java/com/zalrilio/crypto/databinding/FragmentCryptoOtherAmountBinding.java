/*
 * Holds the views of a ConstraintLayout-rooted layout: three text views, a MaterialTextView, a
 * CurrencyEditText, an animated button and a Pinpad. bind looks up seven ids in a fixed order and
 * builds the instance only when every one resolves. The first missing id stops the search and is
 * named in a NullPointerException.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;
import com.zalrilio.crypto.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCryptoOtherAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Found under R.id.amount_input.
   */
  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final ZalrilioAnimatedButton animatedButton;

  /**
   * The binding only holds this reference and does nothing else with the pinpad.
   */
  @NonNull
  public final Pinpad pinpad;

  /**
   * Found under R.id.other_amount_message and typed as MaterialTextView, unlike the plain TextView
   * fields.
   */
  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * Bound from R.id.title, so the field numbering does not follow the other_amount_ ids.
   */
  @NonNull
  public final TextView thirdTextView;

  private FragmentCryptoOtherAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull CurrencyEditText amountInput, @NonNull ZalrilioAnimatedButton animatedButton,
      @NonNull Pinpad pinpad, @NonNull MaterialTextView materialTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.amountInput = amountInput;
    this.animatedButton = animatedButton;
    this.pinpad = pinpad;
    this.materialTextView = materialTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoOtherAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is left unchanged by a break, which is how the error path
    // knows which view was missing.
    missingId: {
      id = R.id.other_amount_first_text;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.other_amount_second_text;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.amount_input;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.other_amount_button;
      ZalrilioAnimatedButton animatedButton = ViewBindings.findChildViewById(rootView, id);
      if (animatedButton == null) {
        break missingId;
      }

      // Uses the unprefixed R.id.pinpad rather than an other_amount_ id.
      id = R.id.pinpad;
      Pinpad pinpad = ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }

      id = R.id.other_amount_message;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentCryptoOtherAmountBinding((ConstraintLayout) rootView, firstTextView,
          secondTextView, amountInput, animatedButton, pinpad, materialTextView, thirdTextView);
    }
    // Example: if every view through pinpad resolves but other_amount_message does not, id is
    // R.id.other_amount_message here and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
