/*
 * Binds a summary row laid out in a ConstraintLayout, with two icons, an icon container and four
 * text views, all required. inflate builds the layout from layout_summary_item and passes the new
 * root to bind. bind alone wraps a root that is already inflated. bind resolves the seven views in
 * a fixed order and throws a NullPointerException naming the first missing ID.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final MaterialTextView subLabelText;

  @NonNull
  public final MaterialTextView subValueText;

  private LayoutSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leadingIcon, @NonNull FrameLayout iconContainer,
      @NonNull ImageView trailingIcon, @NonNull MaterialTextView labelText,
      @NonNull MaterialTextView valueText, @NonNull MaterialTextView subLabelText,
      @NonNull MaterialTextView subValueText) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.iconContainer = iconContainer;
    this.trailingIcon = trailingIcon;
    this.labelText = labelText;
    this.valueText = valueText;
    this.subLabelText = subLabelText;
    this.subValueText = subValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent produce LayoutParams from the root's
    // XML attributes without adding the view yet.
    View root = inflater.inflate(R.layout.layout_summary_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException even though parent is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw below can report it.
    int id;
    missingId: {
      id = R.id.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      // iconContainer is found by the frameContainer ID, which the active skeleton binding also
      // uses; lookups stay within this root.
      id = R.id.frameContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.summaryLabelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The valueText ID is bound as a plain View elsewhere, but here it must be a
      // MaterialTextView or the assignment throws ClassCastException.
      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.subLabelText;
      MaterialTextView subLabelText = ViewBindings.findChildViewById(rootView, id);
      if (subLabelText == null) {
        break missingId;
      }

      id = R.id.subValueText;
      MaterialTextView subValueText = ViewBindings.findChildViewById(rootView, id);
      if (subValueText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSummaryItemBinding((ConstraintLayout) rootView, leadingIcon, iconContainer,
          trailingIcon, labelText, valueText, subLabelText, subValueText);
    }
    // Reports the first missing view only; views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
