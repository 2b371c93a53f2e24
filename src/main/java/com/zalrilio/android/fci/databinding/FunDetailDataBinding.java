/*
 * Binds a layout holding an item RecyclerView and a MaterialTextView, either by inflating it into
 * a parent or by binding a view tree that already exists. inflate adds the layout's views to the
 * parent and then binds against the parent itself. The parent thus becomes the root that getRoot
 * returns.
 */
package com.zalrilio.android.fci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.google.android.material.textview.MaterialTextView;

public final class FunDetailDataBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final MaterialTextView emptyText;

  private FunDetailDataBinding(@NonNull View rootView,
      @NonNull RecyclerView itemsRecyclerView, @NonNull MaterialTextView emptyText) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FunDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before any inflation, instead of failing
    // later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's result is ignored; the views are found afterwards by searching under parent.
    inflater.inflate(R.layout.fun_detail_data, parent);
    return bind(parent);
  }

  @NonNull
  public static FunDetailDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.data_recycler_view;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      // emptyText is bound to main_text; if both views are missing, data_recycler_view is reported
      // because it is checked first.
      id = R.id.main_text;
      MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // There is no cast here: the root is kept as a plain View, so any view type can be bound.
      return new FunDetailDataBinding(rootView, itemsRecyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
