/*
 * Binds one invitation card: an avatar, a title, a subtitle, and accept and decline buttons inside
 * a CardView root, which is also exposed as containerView. bind resolves the five children by id
 * in a fixed order, casts the root to CardView, and passes everything to the private constructor.
 * The first missing child ends the search with a NullPointerException naming its id. getRoot
 * returns a CardView rather than a ConstraintLayout.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class BrusplitGroupListInviteItemBinding implements ViewBinding {
  /**
   * The root is a CardView, so bind needs a CardView at the top of the inflated tree. Any other
   * type fails the cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * This is the same object as rootView. It is public so callers can use the card directly.
   */
  @NonNull
  public final CardView containerView;

  private BrusplitGroupListInviteItemBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull MaterialButton acceptButton,
      @NonNull TextView titleText, @NonNull MaterialButton declineButton,
      @NonNull TextView subtitleText, @NonNull CardView containerView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.acceptButton = acceptButton;
    this.titleText = titleText;
    this.declineButton = declineButton;
    this.subtitleText = subtitleText;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitGroupListInviteItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: the avatar and accept button are found but invite_title is not. The third check
    // breaks with id equal to R.id.invite_title, and neither the decline button nor the subtitle
    // is searched.
    missingId: {
      id = R.id.invite_avatar;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.invite_accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.invite_decline_button;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.invite_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast comes only after all five lookups. A missing child is reported before a root that
      // is not a CardView.
      CardView containerView = (CardView) rootView;

      // The root is cast again here, so rootView and containerView are identical.
      return new BrusplitGroupListInviteItemBinding((CardView) rootView, avatarImage, acceptButton,
          titleText, declineButton, subtitleText, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
