/*
 * Holds typed references to the views of a delete-group screen: two buttons, a title, a message
 * and an icon, all inside a ConstraintLayout root. Callers can only get an instance through the
 * static bind method, because the constructor is private. bind looks up each child by resource id
 * in a fixed order and passes the results to the constructor. If a view is missing, the search
 * stops and a NullPointerException names that id. getRoot returns the same view that bind
 * received.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.google.android.material.button.MaterialButton;

public final class BrusplitDeleteGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Points at the same object as rootView, so callers can reach the root through a public field.
   * bind fills it by casting the root a second time.
   */
  @NonNull
  public final ConstraintLayout containerView;

  private BrusplitDeleteGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout containerView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitDeleteGroupFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: primary_button is found but secondary_button is not. The second check breaks with
    // id still equal to R.id.secondary_button, so the error names that resource, and the later
    // lookups never run.
    missingId: {
      id = R.id.primary_button;
      // findChildViewById searches only the descendants of rootView, not rootView itself. It
      // returns null when no view in that tree has the id.
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.delete_group_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.delete_group_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.delete_group_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would raise a ClassCastException.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      return new BrusplitDeleteGroupFragmentBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, titleText, messageText, iconImage, containerView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
