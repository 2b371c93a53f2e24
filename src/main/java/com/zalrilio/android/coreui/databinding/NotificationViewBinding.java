/*
 * Binds the notification layout, whose children are inflated directly into a required parent. It
 * exposes an action button, a title, an icon and a message as typed fields. inflate checks the
 * parent, attaches the content to it and then binds that same parent. bind finds the four children
 * in a fixed order and throws a NullPointerException with the resource name of the first one it
 * cannot find. The parent stays the root and is not cast, so any ViewGroup can host the content.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;
import com.google.android.material.button.MaterialButton;

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  private NotificationViewBinding(@NonNull View rootView, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This run-time guard matches the @NonNull parameter and names the bad argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's children to parent, so nothing is returned for
    // use here and no addView is needed.
    inflater.inflate(R.layout.notification_view, parent);
    // parent is bound because the inflated children now sit directly under it.
    return bind(parent);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // The lookup order is action button, title, icon, then message. When several views are absent,
    // only the first in this order is reported.
    missingId: {
      id = R.id.notification_action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.notification_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.notification_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.notification_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new NotificationViewBinding(rootView, actionButton, titleText, iconImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
