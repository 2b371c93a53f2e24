/*
 * Binds a crypto selection row: an icon, a name, a symbol, a price and a divider placed in a
 * ConstraintLayout. inflate builds the row from layout_select_crypto and passes it to bind. bind
 * fetches the five children in a fixed order and builds the holder only when all of them exist;
 * the first absent one ends the lookups and is named in the thrown exception.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.crypto.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LayoutSelectCryptoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  private LayoutSelectCryptoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView icon, @NonNull AppCompatTextView nameText,
      @NonNull TextView symbolText, @NonNull TextView priceText, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameText = nameText;
    this.symbolText = symbolText;
    this.priceText = priceText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so the inflated row, not the parent, is the
    // view bound; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCryptoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon field is bound from the layout id cryptoIcon, not from an id named icon.
      id = R.id.cryptoIcon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is kept as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutSelectCryptoBinding((ConstraintLayout) rootView, icon, nameText, symbolText,
          priceText, divider);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example one
    // ending in id/priceText when only the price is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
