/*
 * Holds typed references to the tickets screen: a ConstraintLayout root containing a FrameLayout
 * and a RecyclerView. bind() finds both children by ID and throws, naming the first one absent.
 * Otherwise it wraps them together with the root.
 */
package com.zalrilio.android.support.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.support.R;

public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ticketsContainer;

  @NonNull
  public final RecyclerView ticketsList;

  private FragmentTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ticketsContainer, @NonNull RecyclerView ticketsList) {
    this.rootView = rootView;
    this.ticketsContainer = ticketsContainer;
    this.ticketsList = ticketsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ticketsContainer is looked up before ticketsList, so when both are absent the message names
   * ticketsContainer.
   */
  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ticketsContainer;
      FrameLayout ticketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.ticketsList;
      RecyclerView ticketsList = ViewBindings.findChildViewById(rootView, id);
      if (ticketsList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once both children are found, and fails with
      // ClassCastException for any other root type.
      return new FragmentTicketsBinding((ConstraintLayout) rootView, ticketsContainer, ticketsList);
    }
    // Turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
