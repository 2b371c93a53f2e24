/*
 * Binds one available-insurance item card. inflate builds R.layout.availableInsuranceItem, and
 * bind finds six required children under a MaterialCardView root: a MaterialCardView, two
 * SimpleDraweeViews and three TextViews. Lookups run in a fixed order and stop at the first null
 * result. That view's resource name is then reported in a NullPointerException.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

public final class AvailableInsuranceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This view is found among the root's children, so it is a separate view from rootView even
   * though both are MaterialCardViews.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final SimpleDraweeView logoView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private AvailableInsuranceItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull SimpleDraweeView imageView,
      @NonNull SimpleDraweeView logoView, @NonNull TextView priceText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.logoView = logoView;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.availableInsuranceItem, parent, false);
    // Attaching by hand rather than through inflate keeps the returned view the card itself, which
    // bind then casts to MaterialCardView. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableInsuranceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logoView;
      SimpleDraweeView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // subtitleText is filled from the view with id valueTextId, and titleText below from
      // bonus_detail_text. These IDs, not the field names, decide which TextViews get bound.
      id = R.id.valueTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.bonus_detail_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new AvailableInsuranceItemBinding((MaterialCardView) rootView, cardView, imageView,
          logoView, priceText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
