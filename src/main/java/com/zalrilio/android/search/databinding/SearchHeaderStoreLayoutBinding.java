/*
 * Binds a store summary header, an amount and a label in a LinearLayout; ItemStoreHeaderBinding
 * binds it and reaches it under two names, header and summary.
 */
package com.zalrilio.android.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.TransactionAmountText;
import com.zalrilio.android.search.R;

public final class SearchHeaderStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TransactionAmountText amount;

  /**
   * Same TransactionAmountText as amount, the view with the storeAmount id.
   */
  @NonNull
  public final TransactionAmountText storeSummarySpent;

  private SearchHeaderStoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TransactionAmountText amount, @NonNull TextView label) {
    this.rootView = rootView;
    this.amount = amount;
    this.label = label;
    this.storeSummarySpent = amount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderStoreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.storeAmount;
      TransactionAmountText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The label comes from the sortLabelId id; a missing label is reported by that name only
      // after amount has been found.
      id = R.id.sortLabelId;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here; when called from
      // ItemStoreHeaderBinding, that exception passes up through its bind.
      return new SearchHeaderStoreLayoutBinding((LinearLayout) rootView, amount, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
