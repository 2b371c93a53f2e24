/*
 * Binds the token entry layout to seven typed children: the submit button, pinpad, title, info
 * layout, subtitle, error text and token input field. bind looks them up in that fixed order under
 * one labeled block and stops at the first missing one, throwing NullPointerException with that
 * id's resource name. Only when all seven are found does it cast the root and build the binding.
 */
package com.zalrilio.android.recover_atm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AutoAdjustEditText;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.recover_atm.R;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;

public final class RecoverTokenInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView errorText;

  public final LinearLayout infoLayout;

  /**
   * Both the pinpad and tokenInput are required, so a layout variant lacking either one cannot be
   * bound.
   */
  public final Pinpad pinpad;

  public final TextView subtitle;

  public final ZalrilioAnimatedButton submitButton;

  public final TextView title;

  public final AutoAdjustEditText tokenInput;

  /**
   * Every argument is non-null, and only bind calls this constructor.
   */
  private RecoverTokenInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton submitButton, @NonNull Pinpad pinpad, @NonNull TextView title,
      @NonNull LinearLayout infoLayout, @NonNull TextView subtitle, @NonNull TextView errorText,
      @NonNull AutoAdjustEditText tokenInput) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.pinpad = pinpad;
    this.title = title;
    this.infoLayout = infoLayout;
    this.subtitle = subtitle;
    this.errorText = errorText;
    this.tokenInput = tokenInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverTokenInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The lookup order decides which missing id is reported: if both pinpad and tokenInput are
    // absent, the error names pinpad because it is checked second.
    missingId: {
      id = R.id.primaryButton;
      ZalrilioAnimatedButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.pinpad;
      Pinpad pinpad = ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }

      id = R.id.tokenTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tokenInfoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tokenSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.benefit_description;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tokenInput;
      AutoAdjustEditText tokenInput = ViewBindings.findChildViewById(rootView, id);
      if (tokenInput == null) {
        break missingId;
      }

      // The argument order differs from the field declaration order and follows the private
      // constructor's parameter list. Swapping any of the four TextView arguments by position
      // would still compile.
      return new RecoverTokenInputBinding((ConstraintLayout) rootView, submitButton, pinpad, title,
          infoLayout, subtitle, errorText, tokenInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
