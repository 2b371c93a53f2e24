/*
 * Gives typed access to a LinearLayout root holding a RecyclerView and a title TextView. bind
 * finds both children by id, recycler first, and wraps them with the root; a missing child ends
 * bind with a NullPointerException naming that id.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;

public final class PmcSearchInnerRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView searchTitle;

  private PmcSearchInnerRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchRecycler, @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.searchRecycler = searchRecycler;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmcSearchInnerRecyclerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // searchRecycler is looked up first, so a layout missing both children reports
    // search_recycler.
    missingId: {
      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PmcSearchInnerRecyclerBinding((LinearLayout) rootView, searchRecycler,
          searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
