/*
 * Wraps the dropdown item layout, whose top view is itself a CheckedTextView, so getRoot and the
 * public field return the same view. inflate builds the view and hands it to bind.
 */
package com.zalrilio.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.forms.R;

public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  private SimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, while
    // the parent still supplies layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the given view is not a CheckedTextView.
    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    return new SimpleSpinnerDropdownItemBinding((CheckedTextView) rootView, checkedTextView);
  }
}
