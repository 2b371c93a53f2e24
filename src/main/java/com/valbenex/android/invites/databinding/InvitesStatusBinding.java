/*
 * Binds the invites_status layout, which is inflated into the given parent and exposes two
 * ImageViews, a TextView and a StepperView found under it. The binding's root is that parent, so
 * getRoot returns the caller's container.
 */
package com.valbenex.android.invites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbenex.android.invites.R;
import com.zalrilio.android.coreui.view.stepper.StepperView;

public final class InvitesStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final StepperView stepper;

  private InvitesStatusBinding(@NonNull View rootView, @NonNull ImageView statusIcon, @NonNull ImageView checkIcon, @NonNull TextView statusText, @NonNull StepperView stepper) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.checkIcon = checkIcon;
    this.statusText = statusText;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitesStatusBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused with a NullPointerException that names it, because the layout is
    // added to the parent and bind searches the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.invites_status, parent);
    return bind(parent);
  }

  @NonNull
  public static InvitesStatusBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in a fixed order: status_icon, check_icon, status_text, stepper. The first
    // that returns null ends the block with id set to it; a layout lacking both check_icon and
    // stepper therefore reports only check_icon.
    missingId: {
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stepper;
      StepperView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // rootView is the parent passed to inflate, or whatever view bind was given directly.
      return new InvitesStatusBinding((View) rootView, statusIcon, checkIcon, statusText, stepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
