/*
 * Binds an item layout holding an icon and a text view under a ConstraintLayout root, which is
 * also exposed as containerLayout. inflate creates the tree from item_botonera_button and passes
 * the root to bind. bind reads the two children by ID and builds the instance. Callers that
 * already hold an inflated item view can call bind on it directly.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transfers.R;

public final class ItemBotoneraButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView buttonText;

  private ItemBotoneraButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatTextView buttonText) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.containerLayout = containerLayout;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotoneraButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own root, which bind needs. Attaching
    // here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.item_botonera_button, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotoneraButtonBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.botonera_button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      // This cast runs after the icon lookup. A missing icon is therefore reported even when the
      // root is also the wrong type.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.botonera_button_text;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new ItemBotoneraButtonBinding((ConstraintLayout) rootView, buttonIcon, containerLayout,
          buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
