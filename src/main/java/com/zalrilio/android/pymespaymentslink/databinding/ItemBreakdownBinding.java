/*
 * Binds a list-row layout rooted in a ConstraintLayout, with a SimpleDraweeView, an AmountText and
 * two text views. bind resolves each child by id in order and passes them to the private
 * constructor. The first missing id ends bind with a NullPointerException naming it.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AmountText;
import com.zalrilio.android.pymespaymentslink.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountText amount;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * title and subtitle share the TextView type, so only this positional order keeps them apart.
   */
  private ItemBreakdownBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView icon,
      @NonNull AmountText amount, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakdownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.o;
      // The found view is cast to SimpleDraweeView on assignment. A plain ImageView under this id
      // would throw ClassCastException rather than report a missing id.
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.priceText;
      AmountText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded.
      return new ItemBreakdownBinding((ConstraintLayout) rootView, icon, amount, title, subtitle);
    }
    // Only reached by break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
