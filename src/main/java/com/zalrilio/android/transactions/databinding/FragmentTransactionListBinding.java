/*
 * Binds the transaction list fragment, whose ViewSwitcher root holds a ViewFlipper, a skeleton
 * sublayout, a SwipeRefreshLayout and the transaction RecyclerView. bind finds the required views
 * in order, wraps the skeleton in its own binding and passes everything to the constructor, which
 * adds a header binding of its own. Several fields share objects: the root is also
 * contentSwitcher, and transactionList is also recyclerView.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;

public final class FragmentTransactionListBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ViewFlipper contentFlipper;

  @NonNull
  public final ViewSwitcher contentSwitcher;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final TransactionListSkeletonBinding skeleton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TransactionListHeaderBinding header;

  private FragmentTransactionListBinding(@NonNull ViewSwitcher rootView,
      @NonNull ViewFlipper contentFlipper, @NonNull TransactionListSkeletonBinding skeleton,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView transactionList,
      @NonNull ViewSwitcher contentSwitcher) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.skeleton = skeleton;
    this.refreshLayout = refreshLayout;
    this.transactionList = transactionList;
    this.contentSwitcher = contentSwitcher;
    // recyclerView and transactionList hold the same RecyclerView, so a change made through either
    // field affects the one list.
    this.recyclerView = transactionList;
    // The header is bound here from a findViewById result, outside bind's labeled block. Any
    // header problem therefore surfaces from TransactionListHeaderBinding.bind, not from this
    // class's missing-ID message.
    this.header = TransactionListHeaderBinding.bind(rootView.findViewById(R.id.transaction_list_header));
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transaction_list_content_flipper;
      ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.transaction_list_skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // The skeleton binding is built before the refresh layout and the list are searched, so any
      // failure inside the skeleton's own bind happens before those lookups run.
      TransactionListSkeletonBinding binding_skeleton = TransactionListSkeletonBinding.bind(skeleton);

      id = R.id.transaction_list_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.transaction_list;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      // The cast to ViewSwitcher happens only after every lookup has succeeded.
      ViewSwitcher contentSwitcher = (ViewSwitcher) rootView;

      return new FragmentTransactionListBinding((ViewSwitcher) rootView, contentFlipper,
          binding_skeleton, refreshLayout, transactionList, contentSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
