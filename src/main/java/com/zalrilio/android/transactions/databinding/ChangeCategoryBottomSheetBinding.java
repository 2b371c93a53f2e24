/*
 * Binds the change-category sheet layout: an action button, a title, a category list and a search
 * field under a LinearLayout root. bind resolves the four views in a fixed order and builds the
 * binding only when all of them are present; otherwise it reports the first missing one by
 * resource name. There is no inflate method here, so the caller supplies an already inflated view.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.transactions.R;

public final class ChangeCategoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView titleText;

  private ChangeCategoryBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton actionButton, @NonNull TextView titleText,
      @NonNull RecyclerView categoryList, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.categoryList = categoryList;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCategoryBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the view ID just tried. For example, if the title is absent, id equals
    // change_category_title and the list and search field are never searched.
    missingId: {
      id = R.id.change_category_action_button;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.change_category_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      return new ChangeCategoryBottomSheetBinding((LinearLayout) rootView, actionButton, titleText,
          categoryList, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
