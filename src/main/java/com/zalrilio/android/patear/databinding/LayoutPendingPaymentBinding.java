/*
 * Binds a pending-payment block: a root ConstraintLayout holding a label text and a status text.
 * bind looks up the two texts and throws naming the first missing id. Otherwise it returns a
 * binding whose rootView and container are the same object.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class LayoutPendingPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ConstraintLayout container;

  private LayoutPendingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull AppCompatTextView statusText,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.statusText = statusText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPendingPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pendingLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.pendingStatusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // container is the root itself, cast rather than looked up. No id is checked for it, and a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LayoutPendingPaymentBinding((ConstraintLayout) rootView, labelText, statusText,
          container);
    }
    // id is R.id.pendingLabelText or R.id.pendingStatusText, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
