/*
 * Binds one expense row: a title, an avatar, a subtitle and an amount inside a ConstraintLayout.
 * The root is also exposed as containerView. bind resolves item_title, item_avatar, item_name and
 * item_amount, casting the root between the third and fourth lookups. The first missing view ends
 * the search with a NullPointerException naming its id. On success the private constructor
 * receives the root as both rootView and containerView.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BrusplitExpensesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView avatarImage;

  /**
   * This is filled from the view with R.id.item_name, not an id named for a subtitle. The member
   * item binding looks up the same id for its nameText.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView amountText;

  private BrusplitExpensesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull SimpleDraweeView avatarImage,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout containerView,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.containerView = containerView;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitExpensesListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing item_title, item_avatar or item_name is reported
      // before a wrong root type. A wrong root type raises ClassCastException before a missing
      // item_amount is detected.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.item_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and containerView are the same object.
      return new BrusplitExpensesListItemBinding((ConstraintLayout) rootView, titleText, avatarImage,
          subtitleText, containerView, amountText);
    }
    // Reached only through a break. id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
