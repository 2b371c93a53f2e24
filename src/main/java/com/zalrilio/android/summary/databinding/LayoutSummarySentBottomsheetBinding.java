/*
 * Binds an inflated sent-confirmation bottom sheet. bind looks up an icon ImageView, a done
 * MaterialButton, and title and message TextViews under the given root, in that order. It stores
 * them with the root cast to ConstraintLayout. A missing child stops the lookup, and a
 * NullPointerException names that child's id by resource name.
 */
package com.zalrilio.android.summary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.summary.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutSummarySentBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private LayoutSummarySentBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull MaterialButton doneButton,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.doneButton = doneButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummarySentBottomsheetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sentIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The done button is found under R.id.too_many_request_button; the bound layout must use
      // that id for its MaterialButton.
      id = R.id.too_many_request_button;
      // Because findChildViewById is generic, a view under this id that is not a MaterialButton
      // throws ClassCastException at this assignment.
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.sentTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // As the last lookup, a missing message view is reported only when the icon, button and
      // title were all found.
      id = R.id.sentMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // children were found.
      return new LayoutSummarySentBottomsheetBinding((ConstraintLayout) rootView, iconImage,
          doneButton, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
