/*
 * Binds a positive-balance row that is inflated straight into a caller-supplied parent, which then
 * becomes the binding root. bind finds the amount text, trailing icon and title by id in that
 * order and throws NullPointerException naming the first missing id.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class PositiveBalanceRowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private PositiveBalanceRowViewBinding(@NonNull View rootView, @NonNull TextView amountText,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PositiveBalanceRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a NullPointerException labelled parent before inflating, since
    // the layout's children must be attached to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the children to parent, so the binding's root is parent, not
    // a view from the layout. Each call adds the children to parent again.
    inflater.inflate(R.layout.positive_balance_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PositiveBalanceRowViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.primary_text;
      // The generic id primary_text fills amountText and secondary_text fills titleText, so the
      // field names carry the meaning, not the ids. RequestCardOptionLayoutBinding maps
      // primary_text to its title instead.
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.trailing_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type passed to inflate is
      // accepted.
      return new PositiveBalanceRowViewBinding(rootView, amountText, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
