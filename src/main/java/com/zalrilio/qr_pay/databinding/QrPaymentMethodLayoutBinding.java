/*
 * Binds a payment-method row under a LinearLayout root: a ConstraintLayout container, an
 * ImageSwitcher for the icon, a logo ImageView, and title and subtitle TextSwitchers. bind
 * resolves five IDs in order and throws on the first one absent.
 * QrPaymentMethodSelectorButtonViewBinding calls this bind on the view it finds as
 * payment_method_layout.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;

public final class QrPaymentMethodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageSwitcher iconSwitcher;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextSwitcher subtitleSwitcher;

  @NonNull
  public final TextSwitcher titleSwitcher;

  /**
   * Same instance as titleSwitcher; no separate lookup exists for it.
   */
  @NonNull
  public final TextSwitcher textSwitcherAmountAvailable;

  /**
   * titleSwitcher and subtitleSwitcher share the TextSwitcher type, so their order here must match
   * the call in bind, or the two switchers trade places.
   */
  private QrPaymentMethodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageSwitcher iconSwitcher,
      @NonNull ImageView logoImage, @NonNull TextSwitcher titleSwitcher,
      @NonNull TextSwitcher subtitleSwitcher) {
    this.rootView = rootView;
    this.container = container;
    this.iconSwitcher = iconSwitcher;
    this.logoImage = logoImage;
    this.subtitleSwitcher = subtitleSwitcher;
    this.titleSwitcher = titleSwitcher;
    this.textSwitcherAmountAvailable = titleSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrPaymentMethodLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.method_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_switcher;
      ImageSwitcher iconSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (iconSwitcher == null) {
        break missingId;
      }

      id = R.id.method_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title_switcher;
      TextSwitcher titleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (titleSwitcher == null) {
        break missingId;
      }

      id = R.id.subtitle_switcher;
      TextSwitcher subtitleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSwitcher == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. A different root type throws
      // ClassCastException after all lookups succeed.
      return new QrPaymentMethodLayoutBinding((LinearLayout) rootView, container, iconSwitcher,
          logoImage, titleSwitcher, subtitleSwitcher);
    }
    // id holds the ID of the missing child, and its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
