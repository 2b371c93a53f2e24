/*
 * Binds a LinearLayout row holding a MaterialButton, a message TextView and a nested skeleton
 * wrapped by ItemDollarMepActiveSkeletonBinding. inflate creates the layout and hands its root to
 * bind. bind looks up the button, then the skeleton root, which it binds at once, then the
 * message.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.google.android.material.button.MaterialButton;

public final class OrderLoadStateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ItemDollarMepActiveSkeletonBinding skeletonBinding;

  @NonNull
  public final TextView messageText;

  private OrderLoadStateItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull ItemDollarMepActiveSkeletonBinding skeletonBinding,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.skeletonBinding = skeletonBinding;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent supply LayoutParams; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.order_load_state_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLoadStateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadStateButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loadStateSkeleton;
      // The skeleton's root is located by its own ID; its inner views are then searched only
      // beneath it.
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming an inner ID, which escapes
      // without passing through the labeled block; it also requires skeletonView to be a
      // ShimmerFrameLayout. Because it runs before the message lookup, a broken skeleton is
      // reported even if loadStateMessage is also missing.
      ItemDollarMepActiveSkeletonBinding skeletonBinding = ItemDollarMepActiveSkeletonBinding.bind(skeletonView);

      id = R.id.loadStateMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new OrderLoadStateItemBinding((LinearLayout) rootView, actionButton, skeletonBinding,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only lookups made directly in this method reach this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
