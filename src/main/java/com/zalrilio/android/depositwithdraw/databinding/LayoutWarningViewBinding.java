/*
 * Holds typed references to a warning card whose root is a MaterialCardView holding an icon, a
 * close icon, a message and a map button. The constructor is private and there is no inflate, so
 * instances come only from bind. BottomDepositWithdrawAmountBinding calls bind on the view it
 * finds under warning_layout. bind checks four children in order and throws on the first missing
 * one, naming its id.
 */
package com.zalrilio.android.depositwithdraw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.depositwithdraw.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutWarningViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView closeIcon;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconView;

  @androidx.annotation.NonNull
  public final android.widget.TextView messageText;

  @androidx.annotation.NonNull
  public final android.widget.Button mapButton;

  /**
   * iconView comes before closeIcon here, although the fields are declared the other way round.
   * Both are ImageViews, so swapping the two arguments in bind would compile and mix them up.
   */
  private LayoutWarningViewBinding(@androidx.annotation.NonNull com.google.android.material.card.MaterialCardView rootView,
      @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView cardView,
      @androidx.annotation.NonNull android.widget.ImageView iconView,
      @androidx.annotation.NonNull android.widget.ImageView closeIcon,
      @androidx.annotation.NonNull android.widget.TextView messageText,
      @androidx.annotation.NonNull android.widget.Button mapButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeIcon = closeIcon;
    this.iconView = iconView;
    this.messageText = messageText;
    this.mapButton = mapButton;
  }

  @Override
  @androidx.annotation.NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutWarningViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the card, so cardView and rootView end up as the same object. The cast
      // runs before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.map_button;
      android.widget.Button mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      return new LayoutWarningViewBinding((MaterialCardView) rootView, cardView, iconView, closeIcon,
          messageText, mapButton);
    }
    // Reached only through a break, so id names the first of icon_view, close_icon, message_text
    // and map_button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
