/*
 * Binds one activated-card row: an ImageView, a TextView and a divider View beneath a
 * ConstraintLayout root that also serves as cardLayout. bind checks J3, L3 and W4 in order and
 * builds the binding once all three are found.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class FragmentCardActivatedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final View divider;

  private FragmentCardActivatedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView cardText, @NonNull View divider) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.cardText = cardText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardActivatedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.J3;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // cardLayout and rootView are the same object. The cast happens between the J3 and L3
      // lookups, so a wrong root class throws before L3 is searched.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.L3;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      // FragmentAddToGoogleWalletBinding reads W4 as footerView. Here it is taken as a plain View,
      // so any view class passes.
      id = R.id.W4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FragmentCardActivatedItemBinding((ConstraintLayout) rootView, cardImage,
          cardLayout, cardText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
