/*
 * Holds typed references into a ConstraintLayout-rooted layout: a RecyclerView, a MaterialButton,
 * an AmountText and a message TextView. bind resolves each view by resource id in a fixed order
 * and passes them to the private constructor. The first id not found stops the lookups and is
 * reported in a NullPointerException.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.AmountText;
import com.zalrilio.android.pymespaymentslink.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBreakdownDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountText amount;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  /**
   * The constructor takes list, button, amount and message in that order, which differs from the
   * field declarations. Callers must follow the parameter order.
   */
  private FragmentBreakdownDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull MaterialButton button, @NonNull AmountText amount,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.amount = amount;
    this.button = button;
    this.list = list;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakdownDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.f;
      // The result is cast to RecyclerView on assignment. A child of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.t0;
      AmountText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FragmentBreakdownDetailBinding((ConstraintLayout) rootView, list, button, amount,
          message);
    }
    // Only reached by break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
