/*
 * Holds typed references to the five child views of a statement transaction layout whose root is a
 * LinearLayoutCompat. The static bind method looks up each child by id under a given root, in a
 * fixed order. It builds an instance only once every lookup has succeeded; otherwise it throws a
 * NullPointerException naming the first id that was not found. The private constructor just stores
 * what bind found, so an instance never holds a null view.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.homeviews.StatementHeaderView;
import com.google.android.material.card.MaterialCardView;

public final class CreditCardStatementTransactionHolderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final StatementHeaderView headerView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView transactionList;

  /**
   * Reached only through bind, which has already checked every argument for null.
   */
  private CreditCardStatementTransactionHolderFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView summaryText, @NonNull StatementHeaderView headerView,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout container,
      @NonNull RecyclerView transactionList) {
    this.rootView = rootView;
    this.summaryText = summaryText;
    this.headerView = headerView;
    this.cardView = cardView;
    this.container = container;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardStatementTransactionHolderFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.summary_text;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails here with a ClassCastException rather than a null.
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.header_view;
      StatementHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.transaction_list;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new CreditCardStatementTransactionHolderFragmentBinding((LinearLayoutCompat) rootView,
          summaryText, headerView, cardView, container, transactionList);
    }
    // id still holds the last id tried. With both header_view and container absent, the message
    // names header_view, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
