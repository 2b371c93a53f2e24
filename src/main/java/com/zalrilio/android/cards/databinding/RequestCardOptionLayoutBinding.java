/*
 * Binds a card-request option row (title, subtitle, leading icon, trailing arrow and divider) that
 * is inflated into a caller's parent, which becomes the binding root. bind searches five ids in
 * order, primary_text, leading_image, trailing_image, secondary_text and divider, and throws
 * NullPointerException naming the first one absent. The constructor receives the views in a
 * different order from the lookups.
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

public final class RequestCardOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private RequestCardOptionLayoutBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull View dividerView, @NonNull ImageView iconImage, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestCardOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a NullPointerException labelled parent before inflating, since
    // the children must be attached to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent, and parent is then bound as the root, so repeated calls
    // add the row's views again.
    inflater.inflate(R.layout.request_card_option_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RequestCardOptionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.primary_text;
      // The ids are generic row slots: primary_text becomes titleText, secondary_text becomes
      // subtitleText, leading_image the icon and trailing_image the arrow.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.leading_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.trailing_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is kept as a plain View, so its type in the layout is not constrained.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // arrowImage and iconImage are both ImageView, and titleText and subtitleText are both
      // TextView, so the argument order must match the constructor exactly; a swap compiles
      // without error.
      return new RequestCardOptionLayoutBinding(rootView, arrowImage, dividerView, iconImage,
          subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
