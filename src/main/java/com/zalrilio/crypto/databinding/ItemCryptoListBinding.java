/*
 * Binds a card shown in a crypto list: a MaterialCardView root with an icon, a
 * CryptoPercentageVariationView, an AmountText and three text views. inflate builds the card from
 * item_crypto_list, optionally adds it to the parent, and calls bind. bind finds the six children
 * in order and throws a NullPointerException naming the first absent id.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AmountText;
import com.zalrilio.crypto.R;
import com.zalrilio.crypto.ui.views.CryptoPercentageVariationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

public final class ItemCryptoListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SimpleDraweeView iconImage;

  /**
   * bind requires the view with id variationView to be a CryptoPercentageVariationView or a
   * subclass.
   */
  @NonNull
  public final CryptoPercentageVariationView variationView;

  /**
   * Filled from the view whose id is primaryText and typed as AmountText, so that view must be an
   * AmountText.
   */
  @NonNull
  public final AmountText amountText;

  /**
   * nameText and changeText are typed AppCompatTextView while symbolText is a plain TextView; the
   * layout's views must match these types for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final AppCompatTextView changeText;

  private ItemCryptoListBinding(@NonNull MaterialCardView rootView,
      @NonNull SimpleDraweeView iconImage,
      @NonNull CryptoPercentageVariationView variationView, @NonNull AmountText amountText,
      @NonNull AppCompatTextView nameText, @NonNull TextView symbolText,
      @NonNull AppCompatTextView changeText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.variationView = variationView;
    this.amountText = amountText;
    this.nameText = nameText;
    this.symbolText = symbolText;
    this.changeText = changeText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; attachment happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crypto_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCryptoListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id holding the lookup that failed; the return runs only when
    // all six views are found.
    missingId: {
      id = R.id.iconImage;
      SimpleDraweeView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.variationView;
      CryptoPercentageVariationView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      id = R.id.primaryText;
      AmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.symbolText;
      TextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.changeText;
      AppCompatTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; this cast runs only after all children are found.
      return new ItemCryptoListBinding((MaterialCardView) rootView, iconImage, variationView,
          amountText, nameText, symbolText, changeText);
    }
    // Example: if changeText is the only missing view, five lookups succeed, id holds
    // R.id.changeText, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
