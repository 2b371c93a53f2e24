/*
 * Gives typed access to the views of one notification row: an icon, a title, a subtitle, a
 * description in a HubWebLinkTextView and a separator. bind resolves them in a fixed order from a
 * row view that is already inflated. A caller gets either a complete binding or an exception,
 * never a partial one.
 */
package com.zalrilio.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.announcements.ui.view.holder.description.HubWebLinkTextView;
import com.zalrilio.notification.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final HubWebLinkTextView descriptionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull HubWebLinkTextView descriptionView,
      @NonNull ImageView iconView, @NonNull View separatorView, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.separatorView = separatorView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The root itself is the container, so containerLayout and getRoot() return the same view.
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // if every id is present.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    int id;
    // Each break leaves the labeled block with id still naming the view just looked up. For
    // example, if the icon is absent the checks end there, and the message carries the resource
    // name of R.id.notificationIcon even if later views are missing too.
    missingId: {
      id = R.id.notificationDescription;
      HubWebLinkTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.notificationSeparator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.notificationSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, containerLayout,
          descriptionView, iconView, separatorView, titleView, subtitleView);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
