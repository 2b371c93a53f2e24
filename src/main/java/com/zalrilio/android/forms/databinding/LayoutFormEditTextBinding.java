package com.zalrilio.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds layout_form_edit_text. The label, input field and its TextInputLayout must all exist, and
 * container is the root.
 */
public final class LayoutFormEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  private LayoutFormEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull LinearLayout container, @NonNull TextInputEditText inputField,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.container = container;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached then adding keeps the return value the new root. attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.layout_form_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormEditTextBinding bind(@NonNull View rootView) {
    // Order is edit_text_label, edit_text_input, text_input_layout. After a break, id is the first
    // of these not found under the root.
    int id;
    missingId: {
      id = R.id.edit_text_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast only runs once edit_text_label is found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.edit_text_input;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new LayoutFormEditTextBinding((LinearLayout) rootView, labelText, container,
          inputField, inputLayout);
    }
    // The reported name comes from the root's resources, so the id must belong to the same
    // resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
