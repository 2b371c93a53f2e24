/*
 * Binds a list-style detail row: a ConstraintLayout with a Guideline, a ZalrilioMixedImageView, a
 * TransactionAmountText, and title and subtitle TextViews. inflate builds it from
 * item_crypto_item_detail and hands the root to bind. bind resolves the five children in order and
 * either returns a fully populated binding or throws naming the first missing id.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioMixedImageView;
import com.zalrilio.android.core.ui.views.TransactionAmountText;
import com.zalrilio.crypto.R;

public final class ItemCryptoItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible layout helpers in ConstraintLayout, yet this one is still a required
   * child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ZalrilioMixedImageView logoImage;

  /**
   * Filled from the view whose id is transactionAmount, which must be a TransactionAmountText or a
   * subclass.
   */
  @NonNull
  public final TransactionAmountText amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ItemCryptoItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ZalrilioMixedImageView logoImage,
      @NonNull TransactionAmountText amountText, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.amountText = amountText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation so the parent only supplies layout parameters; attachToParent true adds
    // the row afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_crypto_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCryptoItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that returned null; only a full pass
    // reaches the constructor.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ZalrilioMixedImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TransactionAmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemCryptoItemDetailBinding((ConstraintLayout) rootView, guideline, logoImage,
          amountText, titleText, subtitleText);
    }
    // Example: with subtitleText missing, the first four lookups succeed, id ends as
    // R.id.subtitleText, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
