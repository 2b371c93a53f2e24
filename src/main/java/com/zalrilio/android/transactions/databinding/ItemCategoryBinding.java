/*
 * Binds one category row, exposing a leading icon, a label and a trailing icon under a
 * ConstraintLayout root. bind checks the three views in that order and throws with the resource
 * name of the first missing one. It offers no inflate method, so callers pass an already inflated
 * row.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView trailingIcon;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If the label is missing, the block exits with id equal to
    // category_label, and the trailing icon is never searched.
    missingId: {
      id = R.id.category_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.category_trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // The root cast runs last, after all three views have been found.
      return new ItemCategoryBinding((ConstraintLayout) rootView, icon, label, trailingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
