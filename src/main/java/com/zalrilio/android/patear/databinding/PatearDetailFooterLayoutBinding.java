/*
 * Binds a detail footer: a divider and title, subtitle and action texts inside a root
 * ConstraintLayout that also serves as the container field. bind checks the four children in order
 * and throws naming the first missing id.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class PatearDetailFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView actionText;

  private PatearDetailFooterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout container,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatearDetailFooterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.detailFooterDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.detailFooterTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.detailFooterSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // container is the root, cast here without a lookup. A root of another type fails with
      // ClassCastException after the divider, title and subtitle are found but before the action
      // text is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.detailFooterActionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // rootView and container are the same object, so changes made through either field affect
      // the one view.
      return new PatearDetailFooterLayoutBinding((ConstraintLayout) rootView, divider, titleText,
          subtitleText, container, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing subtitle gives R.id.detailFooterSubtitleText, and the action text is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
