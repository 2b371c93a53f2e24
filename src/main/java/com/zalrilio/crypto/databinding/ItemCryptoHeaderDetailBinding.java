/*
 * Binds the header of a crypto detail screen: a ConstraintLayout holding an image, an AmountText,
 * a HeaderButtonsView, a divider and five TextViews. inflate builds it from
 * item_crypto_header_detail and passes the root to bind. bind looks up all ten children in field
 * order and returns a binding only when every one is present. Several fields take their view from
 * an id with a different name, so the mapping in bind, not the field name, says which layout view
 * a field holds.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AmountText;
import com.zalrilio.android.coreui.view.HeaderButtonsView;
import com.zalrilio.crypto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCryptoHeaderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is iconImage.
   */
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final AmountText amountText;

  @NonNull
  public final HeaderButtonsView headerButtons;

  /**
   * Filled from the view whose id is detailDivider; typed as a plain View, so any view class with
   * that id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * This and the four TextViews below are filled from ids that carry a header prefix, for example
   * headerNameText for nameText.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView rankText;

  private ItemCryptoHeaderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull AmountText amountText,
      @NonNull HeaderButtonsView headerButtons, @NonNull View divider, @NonNull TextView nameText,
      @NonNull TextView symbolText, @NonNull TextView priceText, @NonNull TextView changeText,
      @NonNull TextView volumeText, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.amountText = amountText;
    this.headerButtons = headerButtons;
    this.divider = divider;
    this.nameText = nameText;
    this.symbolText = symbolText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoHeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so an optional parent only supplies layout parameters; with
    // attachToParent true the header is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crypto_header_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a variable of the field's exact type, so a view with the
   * right id but a different class raises ClassCastException rather than the missing-view error;
   * the AmountText and HeaderButtonsView children must be those classes or subclasses.
   */
  @NonNull
  public static ItemCryptoHeaderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break exits this block with id holding the failed lookup's id; the return at its end runs
    // only after all ten lookups find a view.
    missingId: {
      id = R.id.iconImage;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.amountText;
      AmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.headerButtons;
      HeaderButtonsView headerButtons = ViewBindings.findChildViewById(rootView, id);
      if (headerButtons == null) {
        break missingId;
      }

      id = R.id.detailDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.headerSymbolText;
      TextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) {
        break missingId;
      }

      id = R.id.headerPriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.headerChangeText;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.headerVolumeText;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.headerRankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout is detected only
      // after every child lookup succeeds.
      return new ItemCryptoHeaderDetailBinding((ConstraintLayout) rootView, avatarImage, amountText,
          headerButtons, divider, nameText, symbolText, priceText, changeText, volumeText,
          rankText);
    }
    // Example: if headerChangeText is absent, the seven earlier lookups succeed, id holds
    // R.id.headerChangeText, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
