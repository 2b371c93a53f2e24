/*
 * Binds a FrameLayout root holding a single avatar SimpleDraweeView. bind looks up that one child,
 * throws a NullPointerException naming the id if it is absent, and otherwise casts the root and
 * builds the binding.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BrusplitGroupMemberInnerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  private BrusplitGroupMemberInnerItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitGroupMemberInnerItemBinding bind(@NonNull View rootView) {
    // With only one lookup, no labelled block is needed, and the error is raised inline. The same
    // R.id.item_avatar is used by the expenses list item binding, but each search only covers its
    // own root.
    int id = R.id.item_avatar;
    SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
    if (avatarImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout only after the avatar is found. A missing avatar is
    // therefore reported before a wrong root type.
    return new BrusplitGroupMemberInnerItemBinding((FrameLayout) rootView, avatarImage);
  }
}
