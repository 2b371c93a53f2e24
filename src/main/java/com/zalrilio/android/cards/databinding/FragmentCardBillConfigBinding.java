/*
 * Binds the billing-date setup screen, whose root is a ViewSwitcher also exposed as switcher. bind
 * looks up the date selector component, an icon, two TextViews and a ZalrilioAnimatedButton, in
 * the order z2, A2, B2, C2, P4. An absent id ends the search and is reported by resource name in a
 * NullPointerException. Only when all five are found does bind build the binding.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.billingdueduate.ui.view.CardBillDateSelectorComponent;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class FragmentCardBillConfigBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final CardBillDateSelectorComponent dateSelector;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  /**
   * Holds the same object as rootView and getRoot, typed as ViewSwitcher.
   */
  @NonNull
  public final ViewSwitcher switcher;

  private FragmentCardBillConfigBinding(@NonNull ViewSwitcher rootView,
      @NonNull CardBillDateSelectorComponent dateSelector, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ZalrilioAnimatedButton actionButton, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.dateSelector = dateSelector;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBillConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.z2;
      // z2 must hold a CardBillDateSelectorComponent, unlike the CardBillDateSelector views in
      // FragmentCardBillDateItemBinding; the generic lookup casts on assignment.
      CardBillDateSelectorComponent dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.A2;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.B2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.C2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // actionButton must be a ZalrilioAnimatedButton. Any other class under R.id.P4 fails the
      // assignment with ClassCastException rather than the missing-view error.
      id = R.id.P4;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // switcher comes from casting the root, not from a lookup, so no id is checked for it. A
      // root that is not a ViewSwitcher throws ClassCastException here, after all five children
      // were found.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      return new FragmentCardBillConfigBinding((ViewSwitcher) rootView, dateSelector, iconImage,
          titleText, subtitleText, actionButton, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
