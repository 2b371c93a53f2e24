package com.zalrilio.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds phone_input_view. Both the edit field and its TextInputLayout are required, and the root
 * must be a LinearLayout.
 */
public final class PhoneInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputLayout phoneLayout;

  private PhoneInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText phoneField, @NonNull TextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.phoneField = phoneField;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added when attachToParent is true. A null parent in that case
    // throws.
    View root = inflater.inflate(R.layout.phone_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputViewBinding bind(@NonNull View rootView) {
    // phone_input is checked before phone_input_layout. After a break, id holds whichever was
    // missing first.
    int id;
    missingId: {
      id = R.id.phone_input;
      TextInputEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A wrong root type throws
      // ClassCastException, not the missing-view error.
      return new PhoneInputViewBinding((LinearLayout) rootView, phoneField, phoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
