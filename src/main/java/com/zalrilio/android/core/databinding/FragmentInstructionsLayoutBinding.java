/*
 * Holds typed references to a LinearLayout, a RecyclerView and a ZalrilioAnimatedButton under a
 * ConstraintLayout root. bind looks the three up in that order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that ID's resource. When all three are
 * found, it builds the binding with the root cast to ConstraintLayout.
 */
package com.zalrilio.android.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class FragmentInstructionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  private FragmentInstructionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView,
      @NonNull ZalrilioAnimatedButton actionButton) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.instructions_list_container;
      // Each lookup searches beneath rootView, so these children need not be its direct children.
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.instructions_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.instructions_action_button;
      // findChildViewById returns its generic type without a check, so a view with this ID that is
      // not a ZalrilioAnimatedButton fails with a ClassCastException at this assignment, not with
      // the NullPointerException used for absent views.
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new FragmentInstructionsLayoutBinding((ConstraintLayout) rootView, listContainer,
          recyclerView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
