/*
 * Wraps the selectable icon card and exposes its icon, check mark and label as typed fields. The
 * MaterialCardView root is also exposed as cardView. inflate creates the card detached, attaches
 * it only on request and passes it to bind. bind resolves the children by id in a fixed order.
 * Between the second and third lookups it takes the card from the root by cast. It fails with a
 * NullPointerException naming the first missing id.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutSelectableIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private LayoutSelectableIconBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconImage, @NonNull ImageView checkImage,
      @NonNull MaterialCardView cardView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectableIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_selectable_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectableIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // The lookup order is icon, check, then label. The first absent view in that order is the one
    // named in the error.
    missingId: {
      id = R.id.selectable_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.selectable_check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // cardView is the root itself; findChildViewById searches only below the root, so it cannot
      // return the card.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.selectable_label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and cardView. A root that is not a MaterialCardView
      // throws ClassCastException here.
      return new LayoutSelectableIconBinding((MaterialCardView) rootView, iconImage, checkImage,
          cardView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
