/*
 * Gives typed access to six child views of an inflated fund item whose root is a ConstraintLayout.
 * The constructor is private, so instances come only from bind. bind finds each child once by id,
 * in a fixed order, and either returns a complete binding or throws. Callers then read the public
 * final fields and getRoot without further lookups.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A class used to cache the view references.
 */
public final class ItemFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final SimpleDraweeView photoView;

  /**
   * Several parameters share the TextView type, so bind must pass them in exactly this order;
   * swapping two of them still compiles but attaches the wrong view to a field.
   */
  private ItemFundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull SimpleDraweeView photoView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break skips the return and lands on the error path with id still holding the failed
    // lookup. When several views are missing, only the first in this order is named, and views
    // already found are dropped.
    missingId: {
      id = R.id.item_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.fund_photo;
      SimpleDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.fund_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fund_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.fund_item_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout. Any other root type
      // throws a ClassCastException here, and only after every child lookup has succeeded.
      return new ItemFundBinding((ConstraintLayout) rootView, imageView, photoView, firstText,
          secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
