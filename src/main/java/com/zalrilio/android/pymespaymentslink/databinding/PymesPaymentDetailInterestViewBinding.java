/*
 * Binds the interest section of the payment detail: two AppCompatTextViews, one for the rate and
 * one for the amount. The layout is inflated straight into a given parent, which becomes the
 * binding's root. inflate throws a NullPointerException with the message "parent" on a null
 * parent, attaches the content and binds the parent. bind checks the rate before the amount and
 * reports the first missing id through a NullPointerException.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

/** A {@link ViewBinding} for the interest view of the payment detail. */
public final class PymesPaymentDetailInterestViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both text fields must be AppCompatTextView or a subclass. A view of another class with the
   * same id fails the assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView interestRateText;

  @NonNull
  public final AppCompatTextView interestAmountText;

  private PymesPaymentDetailInterestViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView interestRateText, @NonNull AppCompatTextView interestAmountText) {
    this.rootView = rootView;
    this.interestRateText = interestRateText;
    this.interestAmountText = interestAmountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentDetailInterestViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pymes_payment_detail_interest_view, parent);
    // Because inflation targeted the parent, getRoot returns the parent, not a view created for
    // this layout.
    return bind(parent);
  }

  @NonNull
  public static PymesPaymentDetailInterestViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentDetailInterestRate;
      AppCompatTextView interestRateText = ViewBindings.findChildViewById(rootView, id);
      if (interestRateText == null) {
        break missingId;
      }

      id = R.id.paymentDetailInterestAmount;
      AppCompatTextView interestAmountText = ViewBindings.findChildViewById(rootView, id);
      if (interestAmountText == null) {
        break missingId;
      }

      // rootView is kept uncast, so any parent that holds both text views is accepted as the root.
      return new PymesPaymentDetailInterestViewBinding(rootView, interestRateText,
          interestAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
