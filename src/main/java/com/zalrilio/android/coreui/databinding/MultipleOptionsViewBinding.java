/*
 * Wraps the multiple-options layout and exposes an options container and an inner RelativeLayout
 * as typed fields. inflate creates the tree detached, optionally adds it to the parent and passes
 * its root to bind. bind looks up the container and then the inner layout, failing on the first
 * missing one with a NullPointerException naming its resource. Unlike several sibling bindings,
 * both fields here are children found by id, not the root.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;

public final class MultipleOptionsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RelativeLayout optionsLayout;

  private MultipleOptionsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout optionsContainer, @NonNull RelativeLayout optionsLayout) {
    this.rootView = rootView;
    this.optionsContainer = optionsContainer;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. The add below runs only for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleOptionsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // id is set before each search so that a break leaves it naming the failed view. For example,
    // a missing options_layout is reported by its own name, not the container's.
    missingId: {
      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.options_layout;
      RelativeLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new MultipleOptionsViewBinding((RelativeLayout) rootView, optionsContainer,
          optionsLayout);
    }
    // getResourceName converts the int id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
