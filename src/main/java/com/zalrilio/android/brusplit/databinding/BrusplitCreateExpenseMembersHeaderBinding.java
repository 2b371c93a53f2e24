/*
 * Binds a ConstraintLayout holding two ImageViews and a title TextView. bind looks up
 * membersHeaderLeftIcon, membersHeaderRightIcon and membersHeaderTitleText in order and builds the
 * binding only when all three exist. Otherwise it throws a NullPointerException that names the
 * first missing id.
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

public final class BrusplitCreateExpenseMembersHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  private BrusplitCreateExpenseMembersHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The two icons share the ImageView type but are found by different ids. Swapping the ids in the
   * layout would silently swap which view each field refers to, because only the type is checked
   * by the assignment.
   */
  @NonNull
  public static BrusplitCreateExpenseMembersHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.membersHeaderLeftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.membersHeaderRightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.membersHeaderTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BrusplitCreateExpenseMembersHeaderBinding((ConstraintLayout) rootView, leftIcon,
          rightIcon, titleText);
    }
    // getResourceName converts the int id held after the break into its resource name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
