/*
 * Binds an inflated view tree rooted at a ConstraintLayout and exposes nine children as typed
 * final fields, such as a SwitchMaterial, a SimpleDraweeView and a ZalrilioAnimatedButton. bind
 * searches for each child id in order, stops at the first one that is absent and throws with its
 * resource name. Callers therefore either get every field filled or no binding at all. The root is
 * cast and stored last and is what getRoot returns.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSignupBrokerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ZalrilioAnimatedButton continueButton;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final SwitchMaterial termsSwitch;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Called only from bind once all nine lookups have succeeded; it copies the references and adds
   * no checks of its own.
   */
  private FragmentSignupBrokerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ZalrilioAnimatedButton continueButton,
      @NonNull SimpleDraweeView logoImage, @NonNull ImageView arrowImage,
      @NonNull SwitchMaterial termsSwitch, @NonNull TextView linkText, @NonNull TextView helpText,
      @NonNull TextView noteText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.continueButton = continueButton;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.termsSwitch = termsSwitch;
    this.linkText = linkText;
    this.helpText = helpText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBrokerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order here sets which id is reported when more than one child is missing: broker_title
    // is checked first and main_text last.
    missingId: {
      id = R.id.broker_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ZalrilioAnimatedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.logo_image;
      SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.terms_switch;
      SwitchMaterial termsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsSwitch == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // helpText is bound to secondary_text, not to an id named after the field.
      id = R.id.secondary_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // footerText is bound to the main_text id. The lookup only searches under this rootView, so
      // the same id used elsewhere does not interfere.
      id = R.id.main_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a wrong root type
      // shows up as a ClassCastException only when no child is missing.
      return new FragmentSignupBrokerBinding((ConstraintLayout) rootView, titleText,
          continueButton, logoImage, arrowImage, termsSwitch, linkText, helpText, noteText,
          footerText);
    }
    // Reached only through a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
