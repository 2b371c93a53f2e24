/*
 * Wraps an already inflated layout rooted in a ConstraintLayout and exposes five of its child
 * views as typed final fields. The static bind method is the only way to build an instance. It
 * looks up each child by resource id and hands the views to the private constructor. getRoot
 * returns the same root view that bind was given. A missing child ends bind with a
 * NullPointerException that names the id.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AmountText;
import com.zalrilio.android.pymespaymentslink.R;

public final class BottomsheetPymesLinkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountText amount;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Parameter order differs from field order, and amount comes last here. primaryText and
   * secondaryText are both TextView, so the compiler would not catch a swap between them; bind
   * must pass them in exactly this order.
   */
  private BottomsheetPymesLinkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull AmountText amount) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPymesLinkDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.r;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.t;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.u;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.v_pymespaymentslink;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.w_pymespaymentslink;
      AmountText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found. A root of
      // another class then fails with ClassCastException rather than the missing-id exception.
      return new BottomsheetPymesLinkDetailBinding((ConstraintLayout) rootView, container, icon,
          primaryText, secondaryText, amount);
    }
    // Reached only through a break, so id still holds the resource id of the lookup that failed.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
