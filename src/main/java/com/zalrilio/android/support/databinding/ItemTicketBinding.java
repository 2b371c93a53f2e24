/*
 * Holds typed references to one ticket list item: two ImageViews, title and subtitle TextViews, an
 * AppCompatTextView badge and the ConstraintLayout root. bind() looks up five children by ID in
 * order and throws, naming the first missing one, before any binding exists. ticketContent is
 * never looked up, because it is the root itself, so getRoot() and ticketContent refer to the same
 * view.
 */
package com.zalrilio.android.support.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.support.R;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final ImageView ticketStatusImage;

  /**
   * Same object as rootView: both references point at the item's top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ticketContent;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final AppCompatTextView itemBadge;

  private ItemTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ticketImage,
      @NonNull ImageView ticketStatusImage, @NonNull ConstraintLayout ticketContent,
      @NonNull TextView itemTitle, @NonNull TextView itemSubtitle,
      @NonNull AppCompatTextView itemBadge) {
    this.rootView = rootView;
    this.ticketImage = ticketImage;
    this.ticketStatusImage = ticketStatusImage;
    this.ticketContent = ticketContent;
    this.itemTitle = itemTitle;
    this.itemSubtitle = itemSubtitle;
    this.itemBadge = itemBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ticketImage;
      ImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      id = R.id.ticketStatusImage;
      ImageView ticketStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusImage == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup, so it cannot be missing and leaves id
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here, before
      // itemTitle is checked.
      ConstraintLayout ticketContent = (ConstraintLayout) rootView;

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.itemBadge;
      // Requires an AppCompatTextView. Because findChildViewById returns a generic type, a plain
      // TextView under this ID fails the cast with ClassCastException rather than returning null.
      AppCompatTextView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      return new ItemTicketBinding((ConstraintLayout) rootView, ticketImage, ticketStatusImage,
          ticketContent, itemTitle, itemSubtitle, itemBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
