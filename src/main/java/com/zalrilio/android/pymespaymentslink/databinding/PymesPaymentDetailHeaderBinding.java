/*
 * Binds the header section of the payment detail: a LinearLayout with a title, a value and a
 * subtitle. Only bind exists, so the owner must inflate the layout first. Children are resolved in
 * the order title, value, subtitle, and the first one missing ends binding with a
 * NullPointerException naming its id.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

/** A {@link ViewBinding} for the header section of the payment detail. */
public final class PymesPaymentDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as AppCompatTextView rather than TextView. The view with this id must be that class
   * or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final TextView subtitleText;

  private PymesPaymentDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull AppCompatTextView valueText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentDetailHeaderTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.paymentDetailHeaderValue;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.paymentDetailHeaderSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; any other root type
      // throws ClassCastException.
      return new PymesPaymentDetailHeaderBinding((LinearLayout) rootView, titleText, valueText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
