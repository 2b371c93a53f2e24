/*
 * Binds a ConstraintLayout-rooted bottom prompts screen holding a PromptView and a RecyclerView.
 * bind resolves the two by id and returns a binding whose containerLayout is the root itself. If a
 * view is missing, it throws a NullPointerException naming the first absent id.
 */
package com.zalrilio.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.notification.R;
import com.zalrilio.notification.prompts.ui.view.PromptView;

public final class PromptsBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout containerLayout;

  private PromptsBottomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromptView promptView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.promptView = promptView;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptsBottomFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The PromptView is checked first, so if both views are missing the exception names
      // bottomPromptView.
      id = R.id.bottomPromptView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.bottomPromptsList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root cast to ConstraintLayout, so
      // containerLayout and getRoot() return the same view.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new PromptsBottomFragmentBinding((ConstraintLayout) rootView, promptView, recyclerView,
          containerLayout);
    }
    // Reached only through a break, and the message is built from the resource name of the id left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
