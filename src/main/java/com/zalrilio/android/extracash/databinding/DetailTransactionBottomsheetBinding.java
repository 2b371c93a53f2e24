/*
 * Wraps an already inflated layout rooted in a ConstraintLayout. The static bind method looks up
 * every required child view by its identifier and builds an immutable holder only when all
 * fourteen are found; its public final fields then give callers direct typed access. Views are
 * resolved once, so later code reads fields instead of repeating lookups. The first identifier
 * that finds no view stops the search and becomes a NullPointerException naming that resource, so
 * bind either returns a complete object or throws.
 */
package com.zalrilio.android.extracash.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.extracash.R;
import com.google.android.material.button.MaterialButton;

public final class DetailTransactionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView referenceLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView referenceValue;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView feeValue;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null whenever
   * the object exists.
   */
  private DetailTransactionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull View separatorOne, @NonNull View separatorTwo,
      @NonNull View separatorThree, @NonNull TextView amountLabel, @NonNull TextView dateLabel,
      @NonNull TextView statusLabel, @NonNull TextView referenceLabel, @NonNull TextView amountValue,
      @NonNull TextView dateValue, @NonNull TextView statusValue, @NonNull TextView referenceValue,
      @NonNull TextView feeLabel, @NonNull TextView feeValue) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.amountLabel = amountLabel;
    this.dateLabel = dateLabel;
    this.statusLabel = statusLabel;
    this.referenceLabel = referenceLabel;
    this.amountValue = amountValue;
    this.dateValue = dateValue;
    this.statusValue = statusValue;
    this.referenceValue = referenceValue;
    this.feeLabel = feeLabel;
    this.feeValue = feeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was given to bind, now typed as ConstraintLayout. This is
    // the view the ViewBinding interface exposes to generic callers.
    return rootView;
  }

  @NonNull
  public static DetailTransactionBottomsheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the identifier of
    // the lookup that failed. Each step assigns it before searching.
    int id;
    missingId: {
      id = R.id.detailCloseButton;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with the right identifier but a different class fails here with
      // ClassCastException rather than being reported as missing.
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first gap. For example, if the close button
      // exists but both separatorOne and separatorTwo are absent, id holds R.id.separatorOne when
      // the break fires, and separatorTwo is never searched.
      id = R.id.separatorOne;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separatorTwo;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.separatorThree;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = R.id.detailAmountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.detailDateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.detailStatusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.detailReferenceLabel;
      TextView referenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (referenceLabel == null) {
        break missingId;
      }

      id = R.id.listAmountText;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.listDateText;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.detailStatusValue;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.detailReferenceValue;
      TextView referenceValue = ViewBindings.findChildViewById(rootView, id);
      if (referenceValue == null) {
        break missingId;
      }

      id = R.id.detailFeeLabel;
      TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.detailFeeValue;
      TextView feeValue = ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new DetailTransactionBottomsheetBinding((ConstraintLayout) rootView, closeButton,
          separatorOne, separatorTwo, separatorThree, amountLabel, dateLabel, statusLabel,
          referenceLabel, amountValue, dateValue, statusValue, referenceValue, feeLabel, feeValue);
    }
    // getResourceName turns the failing identifier into its package:type/entry name for the
    // message. It throws Resources.NotFoundException instead if the identifier is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
