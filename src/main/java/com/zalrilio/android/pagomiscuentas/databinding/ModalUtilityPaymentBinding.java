/*
 * Binds a ConstraintLayout payment dialog with two MaterialButtons, three TextViews, a ProgressBar
 * and an ImageView. bind looks up the seven ids from R.id.s0 through R.id.y0 in a fixed order,
 * stops at the first that finds nothing, and throws a NullPointerException carrying that id's
 * resource name. Otherwise it casts the root and hands all the views to the private constructor,
 * which only stores them.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;
import com.google.android.material.button.MaterialButton;

public final class ModalUtilityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView amountText;

  private ModalUtilityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton,
      @NonNull TextView titleText, @NonNull ProgressBar progressBar,
      @NonNull TextView messageText, @NonNull ImageView iconImage, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalUtilityPaymentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to the id it tried. For example, if no
    // ProgressBar is found under R.id.v0, the confirm, cancel and title views already found are
    // discarded and R.id.v0 is the name in the message.
    missingId: {
      id = R.id.s0;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.t0;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.y0;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout but has all
      // seven children fails with ClassCastException, not with a missing-view error.
      return new ModalUtilityPaymentBinding((ConstraintLayout) rootView, confirmButton, cancelButton,
          titleText, progressBar, messageText, iconImage, amountText);
    }
    // Only a break reaches this line, so id always holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
