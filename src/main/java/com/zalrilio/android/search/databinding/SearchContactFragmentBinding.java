/*
 * Binds a contact search screen whose root is a ViewSwitcher holding a contact layout and a
 * skeleton layout. bind finds each child by id, binds it through that layout's own bind, and only
 * then wraps both with the root. Failures inside the nested bind calls propagate out unchanged.
 */
package com.zalrilio.android.search.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.search.R;

public final class SearchContactFragmentBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final SearchContactLayoutBinding contactLayout;

  @NonNull
  public final SearchContactLayoutSkeletonBinding skeletonLayout;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final ViewSwitcher switcher;

  private SearchContactFragmentBinding(@NonNull ViewSwitcher rootView,
      @NonNull SearchContactLayoutBinding contactLayout,
      @NonNull SearchContactLayoutSkeletonBinding skeletonLayout,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.skeletonLayout = skeletonLayout;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchContactFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contactLayout;
      View contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }
      SearchContactLayoutBinding contactLayoutBinding = SearchContactLayoutBinding.bind(contactLayout);

      id = R.id.skeletonId;
      View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      // Binding the skeleton after the contact layout means faults inside the contact layout are
      // reported first.
      SearchContactLayoutSkeletonBinding skeletonLayoutBinding = SearchContactLayoutSkeletonBinding.bind(skeletonLayout);

      // The root itself is the switcher, so this cast and the one below both need a ViewSwitcher
      // root and throw ClassCastException otherwise.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      return new SearchContactFragmentBinding((ViewSwitcher) rootView, contactLayoutBinding,
          skeletonLayoutBinding, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
