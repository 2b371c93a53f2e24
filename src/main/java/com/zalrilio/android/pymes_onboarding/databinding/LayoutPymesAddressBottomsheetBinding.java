/*
 * Binds a ConstraintLayout-rooted layout that shows a title, a subtitle, a confirm button and
 * eight more text views for street, number, floor, city, state, zip, country and note. bind looks
 * up eleven children by id in a fixed order and calls the private constructor only when every
 * lookup returns a view. The first missing child stops the sequence and is reported by resource
 * name in a NullPointerException. The binding holds no state beyond these final references, and
 * getRoot returns the view given to bind.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.pymes_onboarding.R;

public final class LayoutPymesAddressBottomsheetBinding implements ViewBinding {
  /**
   * The root is private and final; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton confirmButton;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView zipText;

  /**
   * There are twelve parameters in lookup order: root, title, subtitle, button, then street
   * through note. Every argument after the root except the button is a TextView, so swapping two
   * text arguments in bind would still compile and would bind the wrong views.
   */
  private LayoutPymesAddressBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ZalrilioAnimatedButton confirmButton, @NonNull TextView streetText,
      @NonNull TextView numberText, @NonNull TextView floorText, @NonNull TextView cityText,
      @NonNull TextView stateText, @NonNull TextView zipText, @NonNull TextView countryText,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cityText = cityText;
    this.countryText = countryText;
    this.floorText = floorText;
    this.noteText = noteText;
    this.numberText = numberText;
    this.stateText = stateText;
    this.streetText = streetText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.zipText = zipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPymesAddressBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id before searching, so the value left after a break is the id whose
    // view was null. For example, if the first five views exist and the floor view does not, id is
    // R.id.s0 when the block exits.
    missingId: {
      id = R.id.g;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.h;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.q;
      ZalrilioAnimatedButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.v;
      TextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.w;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.s0;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.u0;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView zipText = ViewBindings.findChildViewById(rootView, id);
      if (zipText == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutPymesAddressBottomsheetBinding((ConstraintLayout) rootView, titleText,
          subtitleText, confirmButton, streetText, numberText, floorText, cityText, stateText,
          zipText, countryText, noteText);
    }
    // getResourceName converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
