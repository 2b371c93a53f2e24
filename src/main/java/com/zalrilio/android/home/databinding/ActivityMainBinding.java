/*
 * Wraps the views of the activity_main layout. inflate builds the layout and hands its root to
 * bind, which looks up the frame_layout and bottom_navigation children, checks that each is
 * present and keeps them with the root. The root must be a ConstraintLayout and is kept twice, as
 * rootView and as constraintLayout.
 */
package com.zalrilio.android.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.home.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Same object as rootView; both come from one cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView composeView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The view is added on the next lines only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing view; if
    // frame_layout is absent the message reports frame_layout and bottom_navigation is never
    // searched.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_navigation;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, frameLayout, constraintLayout,
          composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
