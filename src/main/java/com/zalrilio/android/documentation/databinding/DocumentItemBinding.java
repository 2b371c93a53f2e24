/*
 * Binds a list item layout rooted in a ConstraintLayout to its title, icon, subtitle, date and
 * guideline views. bind resolves the children in a fixed order and builds the binding only if all
 * five exist; otherwise it throws with the name of the first missing id. The container field and
 * the root are the same view object, so both give the item's top-level layout.
 */
package com.zalrilio.android.documentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.documentation.R;

public final class DocumentItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final TextView titleView;

  public final ImageView icon;

  public final TextView subtitleView;

  public final TextView dateView;

  public final Guideline guideline;

  private DocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView titleView, @NonNull ImageView icon,
      @NonNull TextView subtitleView, @NonNull TextView dateView, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
    this.icon = icon;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.guideline = guideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DocumentItemBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if every child is present.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order title, icon, subtitle, date, guideline. When several are missing,
    // only the first in this order is reported, because break leaves id set to it.
    missingId: {
      id = R.id.item_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.item_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      return new DocumentItemBinding((ConstraintLayout) rootView, container, titleView, icon,
          subtitleView, dateView, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
