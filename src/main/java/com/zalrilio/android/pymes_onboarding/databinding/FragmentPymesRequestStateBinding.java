/*
 * Binds a LinearLayout-rooted layout with a button, three text views, an icon and a
 * ConstraintLayout content area. bind performs six id lookups in this order: button, title, icon,
 * message, detail, content layout. It returns a binding only when all six succeed. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that was not found. The
 * fields are final and public, and getRoot exposes the root as a LinearLayout.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.pymes_onboarding.R;

public final class FragmentPymesRequestStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton button;

  /**
   * contentLayout is a child ConstraintLayout found by id, not the root; the root is the
   * LinearLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  /**
   * The parameters follow the lookup order, with contentLayout last, which differs from the field
   * order. bind passes them by position, so reordering one side means reordering the other as
   * well.
   */
  private FragmentPymesRequestStateBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton button, @NonNull TextView titleText, @NonNull ImageView icon,
      @NonNull TextView messageText, @NonNull TextView detailText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPymesRequestStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if the button, title and icon are found but the message view is absent, id was last
    // set to R.id.m0, and the thrown message names that entry.
    missingId: {
      id = R.id.j0;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.k0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.l0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.D0;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException at this
      // point.
      return new FragmentPymesRequestStateBinding((LinearLayout) rootView, button, titleText, icon,
          messageText, detailText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
