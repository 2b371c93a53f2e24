/*
 * Binds four views laid out in a LinearLayout: two ZalrilioAnimatedButton actions and two text
 * views. bind searches under the supplied root for each id in turn. It either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find. There
 * is no inflate method here, so the caller must inflate the layout and pass its root in.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class CreditCardStopDebitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton cancelButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ZalrilioAnimatedButton confirmButton;

  @NonNull
  public final TextView titleText;

  private CreditCardStopDebitBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton cancelButton, @NonNull TextView descriptionText,
      @NonNull ZalrilioAnimatedButton confirmButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardStopDebitBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel_button;
      ZalrilioAnimatedButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ZalrilioAnimatedButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The title field is read from stop_debit_title_text, an id that does not match the field
      // name, so renaming that id in the layout means changing this lookup.
      id = R.id.stop_debit_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // cancelButton and confirmButton share a type, so only argument order, not the compiler,
      // keeps them in the right fields.
      return new CreditCardStopDebitBottomSheetBinding((LinearLayout) rootView, cancelButton,
          descriptionText, confirmButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
