/*
 * Binds the credit-card delivery layout, whose root is itself a ViewSwitcher. bind finds the
 * title, icon, subtitle, three DeliveryAddressOptionView entries and the continue button under
 * that root, and stops at the first missing one with a NullPointerException naming its id. The
 * switcher is taken from the root instead of being looked up, so rootView and contentSwitcher
 * refer to one object.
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
import com.zalrilio.android.cards.creditcard.carddelivery.ui.view.DeliveryAddressOptionView;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class FragmentCreditCardDeliveryBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ZalrilioAnimatedButton continueButton;

  /**
   * The same object that getRoot returns, because bind passes the root for both.
   */
  @NonNull
  public final ViewSwitcher contentSwitcher;

  @NonNull
  public final DeliveryAddressOptionView firstDeliveryOption;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final DeliveryAddressOptionView secondDeliveryOption;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DeliveryAddressOptionView thirdDeliveryOption;

  /**
   * Parameter order matches the lookup order in bind, with the switcher last; fields are assigned
   * by name, so their declaration order does not matter.
   */
  private FragmentCreditCardDeliveryBinding(@NonNull ViewSwitcher rootView,
      @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull DeliveryAddressOptionView firstDeliveryOption,
      @NonNull ZalrilioAnimatedButton continueButton,
      @NonNull DeliveryAddressOptionView secondDeliveryOption,
      @NonNull DeliveryAddressOptionView thirdDeliveryOption, @NonNull ViewSwitcher contentSwitcher) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.contentSwitcher = contentSwitcher;
    this.firstDeliveryOption = firstDeliveryOption;
    this.iconImage = iconImage;
    this.secondDeliveryOption = secondDeliveryOption;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.thirdDeliveryOption = thirdDeliveryOption;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run title, icon, subtitle, first option, continue button, second option,
    // third option. A null at any of them breaks out with id left on that view, so a layout
    // lacking both the second and third options reports only the second.
    missingId: {
      id = R.id.I2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.J2;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.K2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.K4;
      DeliveryAddressOptionView firstDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (firstDeliveryOption == null) {
        break missingId;
      }

      id = R.id.P4;
      ZalrilioAnimatedButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.S4;
      DeliveryAddressOptionView secondDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (secondDeliveryOption == null) {
        break missingId;
      }

      id = R.id.T4;
      DeliveryAddressOptionView thirdDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdDeliveryOption == null) {
        break missingId;
      }

      // The root view itself serves as the content switcher
      ViewSwitcher contentSwitcher = (ViewSwitcher) rootView;
      // ViewBindings.findChildViewById searches only below the view it is given, so the root
      // switcher cannot be found that way. This cast, like the one above, throws
      // ClassCastException if the layout root is not a ViewSwitcher.
      return new FragmentCreditCardDeliveryBinding((ViewSwitcher) rootView, titleText, iconImage,
          subtitleText, firstDeliveryOption, continueButton, secondDeliveryOption,
          thirdDeliveryOption, contentSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
