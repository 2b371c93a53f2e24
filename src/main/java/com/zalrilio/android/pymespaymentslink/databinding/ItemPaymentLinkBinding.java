/*
 * Binds a payment-link list item rooted in a MaterialCardView: an icon, an AppCompatTextView
 * title, and three plain text views for description, date and status. bind resolves the five
 * children by id and passes them to the private constructor, whose parameter order differs from
 * the field order. A missing id ends bind with a NullPointerException naming it.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPaymentLinkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatTextView title;

  /**
   * description, date and status are all TextView, so only this positional order keeps them apart.
   */
  private ItemPaymentLinkBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull AppCompatTextView title, @NonNull TextView description, @NonNull TextView date,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentLinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.B_pymespaymentslink;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.priceText;
      // The child under R.id.priceText must be an AppCompatTextView here. ItemBreakdownBinding
      // looks up the same id as an AmountText, which works because each lookup is confined to its
      // own root.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueTextId;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.L0;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast of the root to MaterialCardView runs only after all five children are found.
      return new ItemPaymentLinkBinding((MaterialCardView) rootView, icon, title, description,
          date, status);
    }
    // id still holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
