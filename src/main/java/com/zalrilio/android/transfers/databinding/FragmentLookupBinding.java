/*
 * Gives typed access to a lookup screen's input field, its TextInputLayout, a container, a label
 * and a ZalrilioAnimatedButton, all under a ConstraintLayout root. bind resolves the five views by
 * ID in a fixed order and stops at the first one that is absent. Each call builds a new instance
 * around the views it finds. getRoot exposes the root view that bind was given.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AutoAdjustEditText;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.transfers.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLookupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's AutoAdjustEditText type. The view with this ID must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoAdjustEditText lookupInput;

  @NonNull
  public final LinearLayout lookupContainer;

  @NonNull
  public final TextView lookupText;

  @NonNull
  public final TextInputLayout lookupInputLayout;

  @NonNull
  public final ZalrilioAnimatedButton lookupButton;

  private FragmentLookupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoAdjustEditText lookupInput, @NonNull LinearLayout lookupContainer,
      @NonNull TextView lookupText, @NonNull TextInputLayout lookupInputLayout,
      @NonNull ZalrilioAnimatedButton lookupButton) {
    this.rootView = rootView;
    this.lookupInput = lookupInput;
    this.lookupContainer = lookupContainer;
    this.lookupText = lookupText;
    this.lookupInputLayout = lookupInputLayout;
    this.lookupButton = lookupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookupBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order only affects the error. If both lookup_input and lookup_button are absent, the
      // exception names lookup_input, because it is checked first.
      id = R.id.lookup_input;
      AutoAdjustEditText lookupInput = ViewBindings.findChildViewById(rootView, id);
      if (lookupInput == null) {
        break missingId;
      }

      id = R.id.lookup_container;
      LinearLayout lookupContainer = ViewBindings.findChildViewById(rootView, id);
      if (lookupContainer == null) {
        break missingId;
      }

      id = R.id.lookup_text;
      TextView lookupText = ViewBindings.findChildViewById(rootView, id);
      if (lookupText == null) {
        break missingId;
      }

      id = R.id.lookup_input_layout;
      TextInputLayout lookupInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookupInputLayout == null) {
        break missingId;
      }

      id = R.id.lookup_button;
      ZalrilioAnimatedButton lookupButton = ViewBindings.findChildViewById(rootView, id);
      if (lookupButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root cast is the last step
      // that can still fail.
      return new FragmentLookupBinding((ConstraintLayout) rootView, lookupInput, lookupContainer,
          lookupText, lookupInputLayout, lookupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
