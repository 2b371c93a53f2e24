/*
 * Binds an option card holding an icon, an arrow image and a title. Only bind is offered, so the
 * caller supplies an inflated view. bind treats the root MaterialCardView as the card itself and
 * then requires three children beneath it.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.google.android.material.card.MaterialCardView;

public final class InsuranceOptionsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private InsuranceOptionsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView iconImage,
      @NonNull ImageView arrowImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceOptionsItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the card view; any missing child breaks out to the error below.
    MaterialCardView cardView = (MaterialCardView) rootView;
    // The root cast runs before any lookup, so a non-card root throws ClassCastException before
    // the missing-view checks begin.
    int id;
    missingId: {
      // The icon is looked up first, then the arrow, then the title; id tracks each step so the
      // error below names the first absent child.
      id = R.id.image_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and cardView are the same object, so getRoot and cardView return one view.
      return new InsuranceOptionsItemBinding((MaterialCardView) rootView, cardView, iconImage,
          arrowImage, titleText);
    }
    // Only a break reaches this point; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
