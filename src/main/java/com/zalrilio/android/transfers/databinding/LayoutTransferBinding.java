/*
 * Binds a layout with a single LinearLayout child under a ConstraintLayout root. bind finds that
 * child by ID, and getRoot returns the root it was given.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transfers.R;

public final class LayoutTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout transferContainer;

  private LayoutTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout transferContainer) {
    this.rootView = rootView;
    this.transferContainer = transferContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.transfer_container;
      LinearLayout transferContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferContainer == null) {
        break missingId;
      }

      // With only one lookup, the error path below can only ever name transfer_container. This
      // root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutTransferBinding((ConstraintLayout) rootView, transferContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
