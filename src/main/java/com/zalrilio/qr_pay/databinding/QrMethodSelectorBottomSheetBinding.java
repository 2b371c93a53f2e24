/*
 * Binds the payment-method selector bottom sheet, whose ConstraintLayout root holds an options
 * LinearLayout and a ViewSwitcher. bind looks up both by ID and throws with the resource name of
 * the first one missing. It has no inflate counterpart, so callers pass a root they inflated
 * themselves.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;

public final class QrMethodSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private QrMethodSelectorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout optionsLayout, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.optionsLayout = optionsLayout;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrMethodSelectorBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.options_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new QrMethodSelectorBottomSheetBinding((ConstraintLayout) rootView, optionsLayout,
          viewSwitcher);
    }
    // id identifies whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
