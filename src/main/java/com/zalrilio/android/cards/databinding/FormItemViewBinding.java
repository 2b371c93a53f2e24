/*
 * Binds an inflated form row: an EditText, its TextInputLayout, two TextViews and an inner
 * ConstraintLayout, all found under a ConstraintLayout root. inflate builds the view tree from
 * R.layout.s0 and passes it to bind. bind checks each child in a fixed order and either returns a
 * binding holding all five or throws, naming the first id it could not find.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FormItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ConstraintLayout containerLayout;

  private FormItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull TextInputLayout inputLayout, @NonNull TextView labelText,
      @NonNull TextView helperText, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.helperText = helperText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the inflated
    // layout itself, which bind needs. With attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If c3 exists but d3 does not, id still holds R.id.d3 when the break runs, so the thrown
    // message names d3 and the later ids are never looked up.
    missingId: {
      id = R.id.c3;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.d3;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.e3;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.X3;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      return new FormItemViewBinding((ConstraintLayout) rootView, editText, inputLayout, labelText,
          helperText, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
