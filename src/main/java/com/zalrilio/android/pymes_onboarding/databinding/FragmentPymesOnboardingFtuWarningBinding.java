/*
 * Binds a ConstraintLayout-rooted layout made of a title, an icon, a subtitle and a MaterialButton
 * to final public fields. bind looks up the four children in that order. It stops at the first one
 * for which findChildViewById returns null, and throws a NullPointerException that gives that id's
 * resource name.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymes_onboarding.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPymesOnboardingFtuWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * bind is the only caller. The argument order here (title, icon, subtitle, button) follows the
   * lookup order, not the field order.
   */
  private FragmentPymesOnboardingFtuWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView icon,
      @NonNull TextView subtitleText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPymesOnboardingFtuWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // On a break, id keeps the last value assigned, which is the id of the child that could not be
    // found.
    missingId: {
      id = R.id.o;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.C0;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This point is reached only after all four lookups succeed. The root is cast, so a root
      // that is not a ConstraintLayout throws ClassCastException.
      return new FragmentPymesOnboardingFtuWarningBinding((ConstraintLayout) rootView, titleText, icon, subtitleText, actionButton);
    }
    // This runs only after a break, when id still holds the view id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
