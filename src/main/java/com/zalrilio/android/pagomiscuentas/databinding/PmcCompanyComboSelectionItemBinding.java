/*
 * Binds a layout whose root is itself a TextView and exposes that one view as both the root and
 * labelText, with no child lookup.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PmcCompanyComboSelectionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelText;

  private PmcCompanyComboSelectionItemBinding(@NonNull TextView rootView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PmcCompanyComboSelectionItemBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView, and any other root that is not a TextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView labelText = (TextView) rootView;
    return new PmcCompanyComboSelectionItemBinding((TextView) rootView, labelText);
  }
}
