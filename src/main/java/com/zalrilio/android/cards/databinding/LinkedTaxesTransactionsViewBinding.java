/*
 * Binds the views of the linked_taxes_transactions_view layout, whose root is a ViewSwitcher
 * holding a transaction-list skeleton and a RecyclerView. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, and then hands the root to bind. bind looks
 * up each required child by id and throws NullPointerException naming the first id it cannot find.
 * The root switcher is exposed twice: through getRoot and as the public switcher field, and both
 * refer to the same object.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.transactions.databinding.TransactionListSkeletonBinding;

public final class LinkedTaxesTransactionsViewBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootSwitcher;

  @NonNull
  public final TransactionListSkeletonBinding skeletonBinding;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final ViewSwitcher switcher;

  private LinkedTaxesTransactionsViewBinding(@NonNull ViewSwitcher rootView,
      @NonNull TransactionListSkeletonBinding skeletonBinding,
      @NonNull RecyclerView transactionsList, @NonNull ViewSwitcher switcher) {
    this.rootSwitcher = rootView;
    this.skeletonBinding = skeletonBinding;
    this.transactionsList = transactionsList;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootSwitcher;
  }

  @NonNull
  public static LinkedTaxesTransactionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout's own
    // root rather than the parent. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.linked_taxes_transactions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedTaxesTransactionsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.transactions_skeleton;
      View skeletonBinding = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBinding == null) {
        break missingId;
      }
      // The skeleton child is passed to its own generated bind, so the nested layout is bound
      // before the list is looked up.
      TransactionListSkeletonBinding binding_skeletonBinding = TransactionListSkeletonBinding.bind(skeletonBinding);

      id = R.id.transactions_list;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      // No lookup is needed here: the root itself is the switcher. The cast throws
      // ClassCastException if the layout root is another type.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      return new LinkedTaxesTransactionsViewBinding((ViewSwitcher) rootView,
          binding_skeletonBinding, transactionsList, switcher);
    }
    // getResourceName turns the numeric id held at the break into its package:type/entry name. For
    // example, a missing list gives a message ending in id/transactions_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
