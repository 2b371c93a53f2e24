/*
 * Binds a congrats item whose root is whatever parent it is inflated into: inflate attaches the
 * layout's content to the given parent and then binds that parent. bind requires an icon, a title,
 * a Fresco photo view and a detail text, and throws with the missing ID's name otherwise.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LayoutCongratsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Same instance as iconImage, resolved once from congrats_icon.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final SimpleDraweeView photo;

  /**
   * Same instance as photo; both names refer to the item_photo view.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private LayoutCongratsItemBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull SimpleDraweeView photo, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.arrowIcon = iconImage;
    this.photo = photo;
    this.image = photo;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCongratsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.congrats_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_photo;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.item_detail;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new LayoutCongratsItemBinding(rootView, iconImage, titleText, photo, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCongratsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent becomes the binding's root, so null is rejected at once with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    int id = R.layout.layout_congrats_item;
    // The two-argument inflate with a non-null root attaches the content to parent. bind then
    // searches parent's whole subtree for the item IDs.
    inflater.inflate(id, parent);
    return bind(parent);
  }
}
