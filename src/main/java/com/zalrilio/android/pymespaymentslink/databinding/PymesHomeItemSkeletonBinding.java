/*
 * Binds one skeleton list item: a card with two placeholder views. There is no inflate, so it is
 * bound to views that already exist, such as the item nested inside the home skeleton. bind checks
 * the two placeholders in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;
import com.google.android.material.card.MaterialCardView;

public final class PymesHomeItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so a widget of any kind with this id is accepted.
   */
  @NonNull
  public final View firstPlaceholder;

  @NonNull
  public final View secondPlaceholder;

  private PymesHomeItemSkeletonBinding(@NonNull MaterialCardView rootView,
      @NonNull View firstPlaceholder, @NonNull View secondPlaceholder) {
    this.rootView = rootView;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesHomeItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeItemSkeletonFirstPlaceholder;
      View firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }

      id = R.id.homeItemSkeletonSecondPlaceholder;
      View secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }

      // The cast happens after both placeholders are found; a root that is not a MaterialCardView
      // throws ClassCastException.
      return new PymesHomeItemSkeletonBinding((MaterialCardView) rootView, firstPlaceholder,
          secondPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
