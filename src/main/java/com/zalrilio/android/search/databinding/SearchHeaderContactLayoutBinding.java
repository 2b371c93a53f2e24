/*
 * Binds a contact summary header holding two amount-and-label pairs and a guideline under a
 * ConstraintLayout root. bind fetches them in the order amount, label, second amount, second
 * label, guideline, and builds the instance only after all five are found. Two extra fields expose
 * the amount views under second names rather than adding new views.
 */
package com.zalrilio.android.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.TransactionAmountText;
import com.zalrilio.android.search.R;

public final class SearchHeaderContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransactionAmountText amount;

  @NonNull
  public final TextView label;

  @NonNull
  public final TransactionAmountText secondAmount;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final Guideline guideline;

  /**
   * Same TransactionAmountText as amount, the view with the contactAmount id.
   */
  @NonNull
  public final TransactionAmountText contactSummaryTotalReceived;

  /**
   * Same TransactionAmountText as secondAmount, the view with the contactSecondAmount id.
   */
  @NonNull
  public final TransactionAmountText contactSummaryTotalSent;

  private SearchHeaderContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransactionAmountText amount, @NonNull TextView label,
      @NonNull TransactionAmountText secondAmount, @NonNull TextView secondLabel,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.amount = amount;
    this.label = label;
    this.secondAmount = secondAmount;
    this.secondLabel = secondLabel;
    this.guideline = guideline;
    this.contactSummaryTotalReceived = amount;
    this.contactSummaryTotalSent = secondAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderContactLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contactAmount;
      TransactionAmountText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.contactLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.contactSecondAmount;
      // amount and secondAmount share a type, as do label and secondLabel, so swapping ids or
      // constructor arguments within a pair compiles and shows values in the wrong place.
      TransactionAmountText secondAmount = ViewBindings.findChildViewById(rootView, id);
      if (secondAmount == null) {
        break missingId;
      }

      id = R.id.contactSecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Other layouts in this package also use the guideline id; the lookup searches only under
      // this root, so it picks up this layout's own guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new SearchHeaderContactLayoutBinding((ConstraintLayout) rootView, amount, label,
          secondAmount, secondLabel, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
