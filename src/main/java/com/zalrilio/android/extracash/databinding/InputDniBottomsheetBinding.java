/*
 * Binds an inflated layout rooted in a ConstraintLayout to typed fields for a continue button, a
 * plain EditText and two text views. The first absent identifier aborts the lookup and becomes a
 * NullPointerException; otherwise a fully populated instance is returned.
 */
package com.zalrilio.android.extracash.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.extracash.R;

public final class InputDniBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton continueButton;

  /**
   * Typed as the platform EditText, so the cast in bind accepts any EditText subclass placed under
   * this identifier.
   */
  @NonNull
  public final EditText dniInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private InputDniBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton continueButton, @NonNull EditText dniInput,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dniInput = dniInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDniBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The continue button is checked first. If it is missing, the error names it, and none of
      // the later identifiers are searched.
      id = R.id.continueButton;
      ZalrilioAnimatedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dniInput;
      EditText dniInput = ViewBindings.findChildViewById(rootView, id);
      if (dniInput == null) {
        break missingId;
      }

      id = R.id.detailFeeLabel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailFeeValue;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any root that is not a ConstraintLayout,
      // even when all children were found.
      return new InputDniBottomsheetBinding((ConstraintLayout) rootView, continueButton, dniInput,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
