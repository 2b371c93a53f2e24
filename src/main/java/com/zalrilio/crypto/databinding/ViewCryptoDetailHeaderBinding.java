/*
 * Binds the crypto detail header, a ConstraintLayout holding an icon, a
 * CryptoPercentageVariationView, a title and a TransactionAmountText. Only bind is provided, so
 * the caller passes a tree that is already inflated. bind checks the four children in order and
 * returns the holder, or throws naming the first id it could not find.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.TransactionAmountText;
import com.zalrilio.crypto.R;
import com.zalrilio.crypto.ui.views.CryptoPercentageVariationView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewCryptoDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final CryptoPercentageVariationView variationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TransactionAmountText amountText;

  private ViewCryptoDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView icon, @NonNull CryptoPercentageVariationView variationView,
      @NonNull TextView titleText, @NonNull TransactionAmountText amountText) {
    this.rootView = rootView;
    this.icon = icon;
    this.variationView = variationView;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCryptoDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon field comes from the id headerIcon; because the result is cast to the declared
      // variable type, a view of another class under this id fails with a ClassCastException
      // rather than the missing-id exception.
      id = R.id.headerIcon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.variationView;
      CryptoPercentageVariationView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TransactionAmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The root is cast only after all four children resolve, so a missing child is reported
      // before a wrong root class would be.
      return new ViewCryptoDetailHeaderBinding((ConstraintLayout) rootView, icon, variationView,
          titleText, amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
