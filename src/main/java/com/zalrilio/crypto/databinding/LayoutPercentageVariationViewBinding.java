/*
 * Gives typed access to a percentage-variation layout made of an icon, a value text and a change
 * text under a ConstraintLayout root. inflate creates the tree with layout params from the parent
 * and hands it to bind. bind looks up the three children in a fixed order and either wraps them or
 * throws for the first one absent.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.crypto.R;

public final class LayoutPercentageVariationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView changeText;

  private LayoutPercentageVariationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView valueText, @NonNull TextView changeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.valueText = valueText;
    this.changeText = changeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPercentageVariationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root rather than the parent,
    // which is what bind must receive; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_percentage_variation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPercentageVariationViewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break carries the failing id to the throw: if
    // valueText is absent, icon has been found, the message names R.id.valueText, and changeText
    // is never looked up.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.changeText;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      return new LayoutPercentageVariationViewBinding((ConstraintLayout) rootView, icon, valueText,
          changeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
