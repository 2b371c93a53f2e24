/*
 * Binds an activation panel: an icon, a MaterialButton and title and message texts inside a root
 * ConstraintLayout. bind checks the four children in order and throws naming the first missing id.
 * Only then does it cast the root and build the binding. Every field is set once and never
 * changes.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;
import com.google.android.material.button.MaterialButton;

public final class PatearActivationBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private PatearActivationBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatearActivationBottomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.activationIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.activationActionButton;
      // The lookup result is assigned to MaterialButton, so a view with this id of another class
      // fails with ClassCastException rather than the missing-id error.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.activationTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.activationMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PatearActivationBottomBinding((ConstraintLayout) rootView, iconImage, actionButton,
          titleText, messageText);
    }
    // For example, with only the message text missing, id is R.id.activationMessageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
