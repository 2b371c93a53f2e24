/*
 * Binds a layout that is inflated straight into a required parent, exposing its front and back
 * images. Because the layout's children go into the parent, the parent itself becomes the
 * binding's root. inflate attaches the content first and then runs bind on the parent. bind finds
 * both images below that root, failing on the first missing one with a NullPointerException naming
 * its id.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DealsFlippedCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView frontImage;

  @NonNull
  public final SimpleDraweeView backImage;

  private DealsFlippedCardViewBinding(@NonNull View rootView, @NonNull SimpleDraweeView frontImage,
      @NonNull SimpleDraweeView backImage) {
    this.rootView = rootView;
    this.frontImage = frontImage;
    this.backImage = backImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsFlippedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check keeps the @NonNull contract at run time and reports the argument by
    // name. Without it, the failure would surface later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated children to parent, so no addView is needed
    // and no separate root is returned for use.
    inflater.inflate(R.layout.deals_flipped_card_view, parent);
    // parent, not the inflated layout, is searched and kept as the root, because the children now
    // live directly in it.
    return bind(parent);
  }

  @NonNull
  public static DealsFlippedCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.deals_front_image;
      SimpleDraweeView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.deals_back_image;
      SimpleDraweeView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // rootView keeps its plain View type; no cast is made, so any parent type is accepted.
      return new DealsFlippedCardViewBinding(rootView, frontImage, backImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
