/*
 * Gives typed access to five child views of an inflated fund card whose root is a
 * MaterialCardView, including the custom AmountText and PercentageTextView widgets. Only bind
 * creates instances. It finds each child by id in a fixed order and returns a binding only when
 * all are present; otherwise it throws a NullPointerException naming the missing id.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AmountText;
import com.zalrilio.android.core.ui.views.PercentageTextView;
import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

/**
 * A class used to cache the view references.
 */
public final class ItemMyFundBinding implements ViewBinding {
  /**
   * Holds the root view itself, not a child, and getRoot returns it.
   */
  @NonNull
  private final MaterialCardView cardView;

  @NonNull
  public final AmountText amountText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final PercentageTextView percentageText;

  @NonNull
  public final SimpleDraweeView photoView;

  /**
   * bind passes arguments in the same order it looks them up, which matches this signature.
   * firstText and secondText share a type, so swapping them would still compile but bind the wrong
   * views.
   */
  private ItemMyFundBinding(@NonNull MaterialCardView cardView, @NonNull SimpleDraweeView photoView,
      @NonNull AmountText amountText, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull PercentageTextView percentageText) {
    this.cardView = cardView;
    this.amountText = amountText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.percentageText = percentageText;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return cardView;
  }

  @NonNull
  public static ItemMyFundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.my_fund_photo;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The lookup is generic, so the view found is cast to AmountText on assignment. A view with
      // this id but of another class fails with a ClassCastException instead of the missing-view
      // error.
      id = R.id.my_fund_amount;
      AmountText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.my_fund_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.my_fund_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.my_fund_percentage;
      PercentageTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      return new ItemMyFundBinding((MaterialCardView) rootView, photoView, amountText, firstText,
          secondText, percentageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
