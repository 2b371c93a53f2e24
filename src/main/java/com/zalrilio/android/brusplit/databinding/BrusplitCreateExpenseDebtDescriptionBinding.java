/*
 * Binds a ConstraintLayout holding a title TextView, an ImageView and a subtitle TextView. bind
 * finds the three children by id in that order and builds an instance only when all exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find, and the root
 * that was passed in becomes getRoot's result.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;

public final class BrusplitCreateExpenseDebtDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  private BrusplitCreateExpenseDebtDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView icon, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the root of a layout the caller has already inflated. The root must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static BrusplitCreateExpenseDebtDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debtDescriptionTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.debtDescriptionIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.debtDescriptionSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new BrusplitCreateExpenseDebtDescriptionBinding((ConstraintLayout) rootView, titleText,
          icon, subtitleText);
    }
    // id still holds the lookup that returned null; for example, if the title is present but the
    // icon is absent, the message names debtDescriptionIcon and the subtitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
