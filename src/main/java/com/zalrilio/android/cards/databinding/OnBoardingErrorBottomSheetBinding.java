/*
 * Binds the views of an onboarding error bottom sheet: an icon, a title, a message and an action
 * button inside a ConstraintLayout root. The class has no inflate method, so the root must be
 * inflated elsewhere and handed to bind. bind checks the icon first, then the button, title and
 * message, and throws NullPointerException naming the first missing id.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class OnBoardingErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private OnBoardingErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton actionButton, @NonNull ImageView iconImage,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The icon is stored in iconImage even though its id is image_view. The lookup order here
      // differs from the constructor's argument order (button, icon, message, title).
      id = R.id.image_view;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      // The view under action_button must be a ZalrilioAnimatedButton, or this assignment fails
      // with ClassCastException.
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above.
      // messageText and titleText are both TextView, so swapping them would still compile and put
      // the texts in the wrong views.
      return new OnBoardingErrorBottomSheetBinding((ConstraintLayout) rootView, actionButton,
          iconImage, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
