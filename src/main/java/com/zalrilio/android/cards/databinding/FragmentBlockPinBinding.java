/*
 * Binds the block-PIN screen: an icon, a SlideToConfirmView and two TextViews under a LinearLayout
 * root. It reads the ids Y, b0, c0 and d0 in that order. These are the same ids and classes
 * FragmentBlockCardBinding uses, but without the RecyclerView and footer. bind either returns all
 * four views or throws, naming the first missing id.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.coreui.view.SlideToConfirmView;

public final class FragmentBlockPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SlideToConfirmView slideToConfirm;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private FragmentBlockPinBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull SlideToConfirmView slideToConfirm, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.slideToConfirm = slideToConfirm;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockPinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at the break it holds the one that failed;
      // with Y present and b0 missing, the message names b0.
      id = R.id.Y;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.b0;
      SlideToConfirmView slideToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slideToConfirm == null) {
        break missingId;
      }

      id = R.id.c0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.d0;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root's class goes unchecked until this cast; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentBlockPinBinding((LinearLayout) rootView, iconImage, slideToConfirm,
          titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
