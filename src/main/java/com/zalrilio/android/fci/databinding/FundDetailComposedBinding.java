/*
 * Binds a layout holding a RecyclerView and a MaterialTextView, found under composed_recycler_view
 * and main_text. inflate puts the layout's views into the given parent and then calls bind on that
 * parent, which makes the parent the stored root. bind can also be called directly on any view
 * tree that has those ids.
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

public final class FundDetailComposedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final MaterialTextView summaryText;

  private FundDetailComposedBinding(@NonNull View rootView,
      @NonNull RecyclerView itemsRecyclerView, @NonNull MaterialTextView summaryText) {
    this.rootView = rootView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDetailComposedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates R.layout.fun_detail_composed, whose name differs from the class name; the return
    // value of inflate is not used.
    inflater.inflate(R.layout.fun_detail_composed, parent);
    return bind(parent);
  }

  @NonNull
  public static FundDetailComposedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The RecyclerView is checked first, so its id is the one reported if both views are
      // missing.
      id = R.id.composed_recycler_view;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_text;
      MaterialTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so bind places no type rule on it.
      return new FundDetailComposedBinding(rootView, itemsRecyclerView, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
