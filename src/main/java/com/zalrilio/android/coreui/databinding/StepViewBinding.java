/*
 * Wraps the single-step layout, exposing its one text view alongside the ConstraintLayout root.
 * inflate creates the view detached, adds it to the parent only when asked and passes its root to
 * bind.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;

public final class StepViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stepText;

  private StepViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stepText) {
    this.rootView = rootView;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. attachToParent true needs a
    // non-null parent for the add.
    View root = inflater.inflate(R.layout.step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepViewBinding bind(@NonNull View rootView) {
    // With a single child, no labelled block is needed; the missing-view error is raised inline
    // with the same message form as the other bindings.
    int id = R.id.step_text;
    TextView stepText = ViewBindings.findChildViewById(rootView, id);
    if (stepText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new StepViewBinding((ConstraintLayout) rootView, stepText);
  }
}
