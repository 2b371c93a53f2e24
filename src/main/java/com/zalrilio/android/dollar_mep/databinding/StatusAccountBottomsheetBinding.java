/*
 * Only a bind method is provided, so the caller supplies a root that is already inflated. bind
 * looks up the button, icon, title and message in that order and wraps them with the LinearLayout
 * root. If any is missing, it throws a NullPointerException naming the first missing ID.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.dollar_mep.R;

/**
 * Status bottom sheet under a LinearLayout root: an icon, a title, a message and a
 * ZalrilioAnimatedButton, all required.
 */
public final class StatusAccountBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and messageText are both TextView, so only argument position decides which field
   * gets which view.
   */
  private StatusAccountBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton actionButton, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusAccountBottomsheetBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the throw can name it.
    int id;
    missingId: {
      // A view with this ID that is not a ZalrilioAnimatedButton fails with ClassCastException
      // rather than a null result.
      id = R.id.statusButton;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when all four views are found; the root must be a LinearLayout.
      return new StatusAccountBottomsheetBinding((LinearLayout) rootView, actionButton, iconImage,
          titleText, messageText);
    }
    // If statusTitle is missing, the button and icon are found and discarded, and the message ends
    // with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
