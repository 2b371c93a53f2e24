/*
 * Binds an item layout with a plain View, an ImageView and a SimpleDraweeView under a
 * ConstraintLayout root. Only bind is offered, so callers inflate the layout themselves and pass
 * its root.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transfers.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the gif_view ID satisfies the lookup.
   */
  @NonNull
  public final View gifView;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final SimpleDraweeView gifDrawee;

  private ItemGifBinding(@NonNull ConstraintLayout rootView, @NonNull View gifView,
      @NonNull ImageView gifImage, @NonNull SimpleDraweeView gifDrawee) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.gifImage = gifImage;
    this.gifDrawee = gifDrawee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gif_view;
      View gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.gif_image;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.gif_drawee;
      SimpleDraweeView gifDrawee = ViewBindings.findChildViewById(rootView, id);
      if (gifDrawee == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups. A wrong root type therefore surfaces
      // as ClassCastException, not as a missing-view error.
      return new ItemGifBinding((ConstraintLayout) rootView, gifView, gifImage, gifDrawee);
    }
    // Every exit from the labelled block other than the return arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
