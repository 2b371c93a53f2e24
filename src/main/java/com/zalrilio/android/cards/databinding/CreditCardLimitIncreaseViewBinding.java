/*
 * Inflates a layout's views directly into a parent supplied by the caller, then looks up its two
 * amount views under that parent. The parent itself becomes the binding's root, so it must be a
 * ConstraintLayout.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.AmountText;

public final class CreditCardLimitIncreaseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountText currentLimitAmount;
  @NonNull
  public final AmountText newLimitAmount;

  private CreditCardLimitIncreaseViewBinding(@NonNull ConstraintLayout rootView, @NonNull AmountText currentLimitAmount, @NonNull AmountText newLimitAmount) {
    this.rootView = rootView;
    this.currentLimitAmount = currentLimitAmount;
    this.newLimitAmount = newLimitAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardLimitIncreaseViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails before inflating, since a null parent would leave nowhere to attach the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the contents, so the children are
    // searched under parent itself.
    inflater.inflate(R.layout.credit_card_limit_increase_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CreditCardLimitIncreaseViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_limit_increase_view_current_limit_amount;
      AmountText currentLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentLimitAmount == null) {
        break missingId;
      }
      id = R.id.credit_card_limit_increase_view_new_limit_amount;
      AmountText newLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (newLimitAmount == null) {
        break missingId;
      }

      // rootView is the parent passed to inflate, so a parent that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CreditCardLimitIncreaseViewBinding((ConstraintLayout) rootView, currentLimitAmount, newLimitAmount);
    }
    // id still holds the id of the first missing view when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
