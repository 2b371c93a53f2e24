/*
 * Binds a search toolbar whose root Toolbar holds an icon and a SearchView; bind finds the two
 * children, casts the root to Toolbar, and exposes each view under two field names.
 */
package com.zalrilio.android.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.search.R;

public final class SearchToolBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SearchView searchView;

  /**
   * Same Toolbar as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Same SearchView as searchView; filterButton below is likewise the same ImageView as icon, the
   * view with the searchIcon id.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final ImageView filterButton;

  private SearchToolBinding(@NonNull Toolbar rootView, @NonNull ImageView icon,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.icon = icon;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.search = searchView;
    this.filterButton = icon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.searchIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.searchViewId;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Needs the root to be a Toolbar; otherwise ClassCastException is thrown after both children
      // have been found.
      Toolbar toolbar = (Toolbar) rootView;

      return new SearchToolBinding((Toolbar) rootView, icon, searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
