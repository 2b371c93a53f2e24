/*
 * Ties the custom check layout to typed fields: a LinearLayout root holding two TextViews, an
 * ImageView and a ViewSwitcher. inflate loads the layout and passes its root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only once all four are found. A
 * missing child ends in a NullPointerException naming the first absent id, so callers get either
 * every field set or no binding.
 */
package com.zalrilio.android.investments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.investments.R;

public final class CustomCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ViewSwitcher switcher;

  private CustomCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView primaryText,
      @NonNull ImageView icon, @NonNull TextView secondaryText, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.icon = icon;
    this.secondaryText = secondaryText;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without attaching, and the root is added below only on request.
    View root = inflater.inflate(R.layout.customCheckLayout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.primaryTextId;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.iconId;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.secondaryTextId;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.switcherId;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CustomCheckBinding((LinearLayout) rootView, primaryText, icon, secondaryText,
          switcher);
    }
    // id still holds the lookup that failed; with the icon absent it is R.id.iconId, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
