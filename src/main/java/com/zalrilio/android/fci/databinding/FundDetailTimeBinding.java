/*
 * Binds a layout of six text views, one of them a PercentageTextView, found under date_text,
 * change_text, range_text, start_text, end_text and high_text. inflate puts
 * R.layout.fun_detail_time into a parent and binds that parent as the root, and bind can also be
 * used alone on an existing tree. Lookups run in that order, and the first id not found aborts the
 * bind with its resource name, so a returned binding has every field set.
 */
package com.zalrilio.android.fci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.PercentageTextView;
import com.zalrilio.android.fci.R;
import com.google.android.material.textview.MaterialTextView;

public final class FundDetailTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final PercentageTextView changeText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final MaterialTextView startText;

  @NonNull
  public final MaterialTextView endText;

  @NonNull
  public final MaterialTextView highText;

  /**
   * Private, and reached only from bind after all six lookups return non-null.
   */
  private FundDetailTimeBinding(@NonNull View rootView, @NonNull MaterialTextView dateText,
      @NonNull PercentageTextView changeText, @NonNull TextView rangeText,
      @NonNull MaterialTextView startText, @NonNull MaterialTextView endText,
      @NonNull MaterialTextView highText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.changeText = changeText;
    this.rangeText = rangeText;
    this.startText = startText;
    this.endText = endText;
    this.highText = highText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fun_detail_time, parent);
    return bind(parent);
  }

  @NonNull
  public static FundDetailTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.date_text;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Assigned as a PercentageTextView, so a view of another class under change_text throws
      // ClassCastException instead of the missing-view error.
      id = R.id.change_text;
      PercentageTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      // rangeText is declared as a plain TextView, so any TextView subclass under range_text is
      // accepted.
      id = R.id.range_text;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.start_text;
      MaterialTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.end_text;
      MaterialTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.high_text;
      MaterialTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      // The root stays a plain View, so no cast here can fail.
      return new FundDetailTimeBinding(rootView, dateText, changeText, rangeText, startText, endText,
          highText);
    }
    // Reached only through a break; getResourceName turns the int id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
