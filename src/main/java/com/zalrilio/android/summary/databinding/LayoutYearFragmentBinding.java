/*
 * Binds the year layout, whose root view is itself a ViewSwitcher. bind casts the root and keeps
 * it twice, as rootView and as switcherView. Only the yearList RecyclerView is searched for by id,
 * and if it is absent, a NullPointerException names the id.
 */
package com.zalrilio.android.summary.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.summary.R;

public final class LayoutYearFragmentBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ViewSwitcher switcherView;

  @NonNull
  public final RecyclerView yearList;

  private LayoutYearFragmentBinding(@NonNull ViewSwitcher rootView,
      @NonNull ViewSwitcher switcherView, @NonNull RecyclerView yearList) {
    this.rootView = rootView;
    this.switcherView = switcherView;
    this.yearList = yearList;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYearFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ViewSwitcher throws
      // ClassCastException before yearList is searched.
      ViewSwitcher switcherView = (ViewSwitcher) rootView;

      id = R.id.yearList;
      RecyclerView yearList = ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      // rootView and switcherView refer to the same object, so getRoot and switcherView return one
      // view.
      return new LayoutYearFragmentBinding((ViewSwitcher) rootView, switcherView, yearList);
    }
    // Reached only through the break, with id still holding R.id.yearList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
