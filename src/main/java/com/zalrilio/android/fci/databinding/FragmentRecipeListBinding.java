/*
 * Binds an inflated recipe list view tree whose root is a ViewSwitcher by looking up its
 * recycler_view and empty_text children in turn and storing them in final fields. If either child
 * is missing, bind throws instead of returning a partial binding.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;

public final class FragmentRecipeListBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  private FragmentRecipeListBinding(@NonNull ViewSwitcher rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // recycler_view is checked first, so if both children are missing the error names
    // recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ViewSwitcher fails
      // here with a ClassCastException.
      return new FragmentRecipeListBinding((ViewSwitcher) rootView, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
