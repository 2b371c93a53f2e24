/*
 * Binds a swipeable prompt row whose root is a SwipeLayout from the daimajia swipe library,
 * exposing a content ConstraintLayout and a PromptView. bind finds the two children by id and
 * throws with the resource name of the first one that is absent.
 */
package com.zalrilio.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.notification.R;
import com.zalrilio.notification.prompts.ui.view.PromptView;
import com.daimajia.swipe.SwipeLayout;

public final class PromptItemViewBinding implements ViewBinding {
  @NonNull
  private final com.daimajia.swipe.SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final com.daimajia.swipe.SwipeLayout swipeContainer;

  private PromptItemViewBinding(@NonNull com.daimajia.swipe.SwipeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull PromptView promptView,
      @NonNull com.daimajia.swipe.SwipeLayout swipeContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.promptView = promptView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public com.daimajia.swipe.SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so when both children are missing the message names
    // promptItemContent.
    missingId: {
      id = R.id.promptItemContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.promptItemView;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      // The root is reused as swipeContainer, so swipeContainer and getRoot() refer to the same
      // SwipeLayout. A root of any other type throws ClassCastException here.
      com.daimajia.swipe.SwipeLayout swipeContainer = (com.daimajia.swipe.SwipeLayout) rootView;

      return new PromptItemViewBinding((com.daimajia.swipe.SwipeLayout) rootView, contentLayout,
          promptView, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
