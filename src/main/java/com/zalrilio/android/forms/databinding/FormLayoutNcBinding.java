package com.zalrilio.android.forms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.forms.R;

/**
 * All six views are required. container is the root ConstraintLayout itself, not a separate child.
 */
public final class FormLayoutNcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView itemList;

  private FormLayoutNcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZalrilioAnimatedButton actionButton, @NonNull TextView titleText,
      @NonNull ConstraintLayout container, @NonNull TextView messageText,
      @NonNull TextView footerText, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.container = container;
    this.messageText = messageText;
    this.footerText = footerText;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLayoutNcBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order animated_button, form_title, form_message, form_footer, form_items. id
    // keeps the last one tried, so the error names the first absent view.
    missingId: {
      id = R.id.animated_button;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.form_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after the button and title lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.form_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.form_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.form_items;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new FormLayoutNcBinding((ConstraintLayout) rootView, actionButton, titleText,
          container, messageText, footerText, itemList);
    }
    // Raised as NullPointerException, not a checked exception, so callers get no compile-time hint
    // that bind can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
