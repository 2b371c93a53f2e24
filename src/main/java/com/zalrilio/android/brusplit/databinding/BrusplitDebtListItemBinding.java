/*
 * Binds a ConstraintLayout row with a Button, an ImageView, two Fresco SimpleDraweeViews and a
 * TextView. bind looks up five ids in order and constructs the binding only when each one is
 * found. The first missing id is reported through a NullPointerException. The root passed to bind
 * is returned by getRoot.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BrusplitDebtListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.Button, so any subclass placed in the layout under this id is
   * accepted.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView nameText;

  /**
   * Shares its type with avatar, so the two images are told apart only by their ids.
   */
  @NonNull
  public final SimpleDraweeView badgeImage;

  private BrusplitDebtListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView statusIcon, @NonNull SimpleDraweeView avatar,
      @NonNull TextView nameText, @NonNull SimpleDraweeView badgeImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run from debtItemActionButton to debtItemBadgeImage. Example: with only the badge
   * absent, four views are found, the fifth returns null, and the exception names
   * debtItemBadgeImage.
   */
  @NonNull
  public static BrusplitDebtListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debtItemActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.debtItemStatusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.debtItemAvatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.debtItemNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.debtItemBadgeImage;
      SimpleDraweeView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // All five children are non-null at this point; the root cast is the last step that can
      // fail.
      return new BrusplitDebtListItemBinding((ConstraintLayout) rootView, actionButton, statusIcon,
          avatar, nameText, badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
