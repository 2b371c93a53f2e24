/*
 * Binds one member row: an avatar, an icon and a name text inside a ConstraintLayout. The root is
 * also exposed as containerView. bind casts the root, then resolves the avatar, icon and name ids
 * in that order. The first missing view ends the search with a NullPointerException naming its id.
 * Otherwise the private constructor receives the root twice, once as rootView and once as
 * containerView.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BrusplitExpenseMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, made public so callers need not go through getRoot.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  private BrusplitExpenseMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull SimpleDraweeView avatarImage,
      @NonNull ImageView iconImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitExpenseMemberItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookups. A root of the wrong type throws ClassCastException
      // before any missing child could be reported.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.member_avatar;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // R.id.item_name is also looked up by the expenses list item binding, which stores it in its
      // subtitleText field. Each search only covers its own root.
      id = R.id.item_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast a second time here, matching the containerView cast above.
      return new BrusplitExpenseMemberItemBinding((ConstraintLayout) rootView, containerView,
          avatarImage, iconImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
