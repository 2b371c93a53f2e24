/*
 * Binds a LinearLayout holding a single message text. inflate creates the layout from
 * R.layout.credit_card_summary_transaction_list_transactions_empty_state and passes it to bind.
 * bind either wraps the root and the message view or throws a NullPointerException naming
 * messageText's id.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardSummaryTransactionListTransactionsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  private CreditCardSummaryTransactionListTransactionsEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardSummaryTransactionListTransactionsEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attaching is requested, addView does it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_card_summary_transaction_list_transactions_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CreditCardSummaryTransactionListTransactionsEmptyStateBinding.bind(root);
  }

  @NonNull
  public static CreditCardSummaryTransactionListTransactionsEmptyStateBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This is the only required child, so it is the only id the error message can name.
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new CreditCardSummaryTransactionListTransactionsEmptyStateBinding((LinearLayout) rootView,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
