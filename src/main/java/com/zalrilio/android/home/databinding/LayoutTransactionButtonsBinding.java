/*
 * Binds the transaction-buttons view tree, which FragmentHomeBinding nests through its
 * transaction_buttons include. bind finds a Space, two ImageViews, a ComposeView and a label in a
 * fixed order and throws, naming the first missing id. The root must be a ConstraintLayout and is
 * exposed both as rootView and as container.
 */
package com.zalrilio.android.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.home.R;

public final class LayoutTransactionButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ComposeView composeView;

  /**
   * Not a separate view: bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  private LayoutTransactionButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.composeView = composeView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only a bind method exists, so the view tree must be inflated elsewhere, for example as an
   * include inside the home layout.
   */
  @NonNull
  public static LayoutTransactionButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.buttons_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast sits after the fourth lookup; a root of the wrong type that holds those four
      // views gets ClassCastException here, and buttons_label is never checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.buttons_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; both casts yield the same object.
      return new LayoutTransactionButtonsBinding((ConstraintLayout) rootView, spacer, firstIcon,
          secondIcon, composeView, container, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
