package com.zalrilio.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.R;

/**
 * Binds layout_form_spinner. secondary_text is exposed as valueText here, while
 * BinaryChoiceFormBinding exposes the same id as subtitleText.
 */
public final class LayoutFormSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout spinnerContainer;

  private LayoutFormSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull LinearLayout container, @NonNull AppCompatSpinner spinner,
      @NonNull TextView valueText, @NonNull ConstraintLayout spinnerContainer) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.container = container;
    this.spinner = spinner;
    this.valueText = valueText;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only on request. With attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_form_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSpinnerBinding bind(@NonNull View rootView) {
    // Lookups run label_text, spinner, secondary_text, spinner_container. Since each search is
    // scoped to rootView, ids shared with other layouts do not collide.
    int id;
    missingId: {
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Casting the root happens after label_text is found. A root that is not a LinearLayout
      // throws ClassCastException at this point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The spinner's ConstraintLayout wrapper is checked last. If only it is absent, the message
      // names spinner_container.
      id = R.id.spinner_container;
      ConstraintLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      return new LayoutFormSpinnerBinding((LinearLayout) rootView, labelText, container, spinner,
          valueText, spinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
