/*
 * Binds a ConstraintLayout containing a Fresco SimpleDraweeView and two TextViews. bind looks up
 * memberListAvatar, memberListNameText and memberListAmountText in that order and constructs the
 * binding only if all three are present. The first missing one causes a NullPointerException
 * carrying its resource name.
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

public final class BrusplitCreateExpenseMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  private BrusplitCreateExpenseMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView nameText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup is paired with a null check that breaks out of the labeled block. Because of this,
   * at most one missing view is ever reported, even if several are absent.
   */
  @NonNull
  public static BrusplitCreateExpenseMemberListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.memberListAvatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.memberListNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.memberListAmountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id; a root of another type throws
      // ClassCastException.
      return new BrusplitCreateExpenseMemberListBinding((ConstraintLayout) rootView, avatar,
          nameText, amountText);
    }
    // Only reachable through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
