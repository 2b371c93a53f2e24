/*
 * Binds a list item rooted at a ConstraintLayout with an ImageView, a SimpleDraweeView and two
 * MaterialTextViews. bind looks up icon, image, item_title and main_text in that order, breaks at
 * the first one not found and throws with its resource name. Otherwise it casts the root and hands
 * everything to the private constructor.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemFunDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Only bind calls this, after all four children are found.
   */
  private ItemFunDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull SimpleDraweeView logoImage, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // logoImage is a SimpleDraweeView under the image id, so a different view class there throws
      // ClassCastException at this assignment.
      id = R.id.image;
      SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText, not titleText, is bound to main_text; titleText comes from item_title.
      id = R.id.main_text;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a root that is not a
      // ConstraintLayout fails.
      return new ItemFunDataBinding((ConstraintLayout) rootView, iconImage, logoImage, titleText,
          subtitleText);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
