/*
 * Binds a simple store item to its name and subtitle text views under a ConstraintLayout root,
 * throwing a NullPointerException that names the first missing id. ItemStoreHeaderBinding binds it
 * and reaches the result under two names, item and details.
 */
package com.zalrilio.android.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.search.R;

public final class RecyclerStoreSimpleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  /**
   * Same TextView as name; storeName below is likewise the same TextView as subtitle, which is the
   * view with the storeSubtitle id, not the one with the storeName id.
   */
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView storeName;

  private RecyclerStoreSimpleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.name = name;
    this.subtitle = subtitle;
    this.categoryName = name;
    this.storeName = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStoreSimpleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The view with this id ends up in the name field (and categoryName).
      id = R.id.storeName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.storeSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new RecyclerStoreSimpleItemBinding((ConstraintLayout) rootView, name, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
