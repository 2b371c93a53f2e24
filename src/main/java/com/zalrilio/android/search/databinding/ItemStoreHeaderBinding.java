/*
 * Binds a store header made of two included layouts. bind finds each include under a LinearLayout
 * root and hands it to that layout's own bind, so a view missing deeper inside surfaces as the
 * nested bind's exception. Both nested bindings are built before the outer instance exists.
 */
package com.zalrilio.android.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.search.R;

public final class ItemStoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchHeaderStoreLayoutBinding header;

  @NonNull
  public final RecyclerStoreSimpleItemBinding item;

  @NonNull
  public final RecyclerStoreSimpleItemBinding details;

  /**
   * Same object as header; likewise details is the same object as item, so each pair is one nested
   * binding reached by two names.
   */
  @NonNull
  public final SearchHeaderStoreLayoutBinding summary;

  private ItemStoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SearchHeaderStoreLayoutBinding header, @NonNull RecyclerStoreSimpleItemBinding item) {
    this.rootView = rootView;
    this.header = header;
    this.item = item;
    this.details = item;
    this.summary = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.headerId;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the storeItem lookup, so a broken header include throws even if storeItem is
      // also missing.
      SearchHeaderStoreLayoutBinding headerBinding = SearchHeaderStoreLayoutBinding.bind(header);

      id = R.id.storeItem;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      RecyclerStoreSimpleItemBinding itemBinding = RecyclerStoreSimpleItemBinding.bind(item);

      return new ItemStoreHeaderBinding((LinearLayout) rootView, headerBinding, itemBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
