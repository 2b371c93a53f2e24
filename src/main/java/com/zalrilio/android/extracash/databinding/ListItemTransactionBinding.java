/*
 * Gives typed access to the three text views of one inflated row layout rooted in a
 * ConstraintLayout. bind resolves them once, so a caller that keeps this object can update the row
 * without repeating view searches.
 */
package com.zalrilio.android.extracash.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.extracash.R;

public final class ListItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * Instances come only from bind, which guarantees that all three fields are non-null.
   */
  private ListItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listAmountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.listStatusText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detailFeeValue;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ListItemTransactionBinding((ConstraintLayout) rootView, amountText, dateText,
          statusText);
    }
    // Runs only after a break. A failed lookup never yields a partially filled binding, only this
    // exception carrying the resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
