/*
 * Holds a LinearLayout root and a single MaterialButton found by R.id.top_button. bind returns the
 * binding when the button exists. Otherwise it throws a NullPointerException carrying the resource
 * name of top_button, the only id it checks.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.crypto.R;
import com.google.android.material.button.MaterialButton;

public final class CryptoFtuTopFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  private CryptoFtuTopFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoFtuTopFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new CryptoFtuTopFragmentBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
