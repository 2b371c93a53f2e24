/*
 * Wraps the stepper layout, whose root ConstraintLayout is also exposed as container. No child is
 * looked up, so binding only checks and casts the root.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.coreui.R;

public final class StepperViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private StepperViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stepper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperViewBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail on a null root, so this check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object. A root that is not a ConstraintLayout throws
    // ClassCastException.
    return new StepperViewBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
