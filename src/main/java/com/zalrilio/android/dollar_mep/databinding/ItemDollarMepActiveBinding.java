/*
 * Holds typed references to an item layout whose root is a ConstraintLayout: title, amount and
 * date text views, an icon and a FrameLayout container. bind resolves each view by id and throws a
 * NullPointerException naming the first missing one. inflate creates the layout and then binds it.
 * The root is stored both as rootView and as contentLayout.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding for the ItemDollarMepActiveBinding view.
 */
public final class ItemDollarMepActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as the root, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView dateText;

  private ItemDollarMepActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull ImageView icon,
      @NonNull FrameLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialTextView amountText, @NonNull MaterialTextView dateText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.container = container;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDollarMepActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activeItemTitle;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.activeItemIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.activeItemContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before the amount and date lookups
      // run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.activeItemAmount;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.activeItemDate;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new ItemDollarMepActiveBinding((ConstraintLayout) rootView, titleText, icon, container,
          contentLayout, amountText, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so parent can supply layout parameters.
   * The view is added, if at all, only by the explicit addView below.
   */
  @NonNull
  public static ItemDollarMepActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dollar_mep_active, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }
}
