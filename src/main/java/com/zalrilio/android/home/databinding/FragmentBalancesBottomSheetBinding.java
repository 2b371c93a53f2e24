/*
 * Binds a view tree that is already inflated; there is no inflate method, so callers pass the
 * inflated root to bind. bind looks up nine children in a fixed order, stops at the first one
 * missing and throws with that id's name. The root must be a ConstraintLayout and fills both
 * rootView and contentLayout.
 */
package com.zalrilio.android.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.home.R;

public final class FragmentBalancesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as plain View, so any view class at sheet_divider is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Not looked up by id: it is the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView amountText;

  /**
   * Must be an androidx SwitchCompat; a view of another class at sheet_toggle fails the assignment
   * cast in bind.
   */
  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout listContainer;

  private FragmentBalancesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View divider,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView amountText,
      @NonNull SwitchCompat toggle, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull TextView detailText, @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.amountText = amountText;
    this.toggle = toggle;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalancesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first null breaks out. If sheet_divider and
    // sheet_toggle are both absent, id still holds sheet_divider at the break, so only that one is
    // reported.
    missingId: {
      id = R.id.sheet_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sheet_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.sheet_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast runs after three lookups have passed; a root of another type gets
      // ClassCastException here, before the remaining six ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.sheet_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.sheet_toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.sheet_label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.sheet_value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.sheet_detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.sheet_list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for contentLayout, giving the same
      // instance in both places.
      return new FragmentBalancesBottomSheetBinding((ConstraintLayout) rootView, titleText,
          subtitleText, divider, (ConstraintLayout) rootView, amountText, toggle, labelText,
          valueText, detailText, listContainer);
    }
    // Reached only through a break; the exception is a NullPointerException carrying the resource
    // name, not a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
