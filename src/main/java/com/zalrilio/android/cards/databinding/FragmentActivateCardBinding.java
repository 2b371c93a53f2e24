/*
 * Binds the card activation screen: two TextViews, a PINInputView and a Pinpad under a
 * ConstraintLayout root. bind looks them up in the order f, g, w5, x5 and stops at the first that
 * is absent, throwing a NullPointerException whose message is that id's resource name. Otherwise
 * it returns a binding whose getRoot is the passed view.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.forms.ui.views.PINInputView;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;

public final class FragmentActivateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PINInputView pinInput;

  @NonNull
  public final Pinpad pinpad;

  private FragmentActivateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull PINInputView pinInput,
      @NonNull Pinpad pinpad) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pinInput = pinInput;
    this.pinpad = pinpad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.f;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.w5;
      // findChildViewById is generic, so this assignment casts the result to PINInputView; a view
      // of another class under w5 throws ClassCastException, not the missing-view error.
      PINInputView pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.x5;
      Pinpad pinpad = ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }

      // No instance exists until every lookup has passed, so callers never see a partly filled
      // binding.
      return new FragmentActivateCardBinding((ConstraintLayout) rootView, titleText, subtitleText,
          pinInput, pinpad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
