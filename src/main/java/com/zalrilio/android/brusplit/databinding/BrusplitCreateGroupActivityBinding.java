/*
 * Inflates and binds a ConstraintLayout screen holding a Toolbar and a FrameLayout container. The
 * inflate overloads create the view tree from brusplit_create_group_activity and hand its root to
 * bind. bind looks up the two children and stores the root twice, once as rootView and once as the
 * public layout field. A missing child causes a NullPointerException naming its id.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;

public final class BrusplitCreateGroupActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout layout;

  private BrusplitCreateGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull FrameLayout contentContainer,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentContainer = contentContainer;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root wherever it
   * is needed.
   */
  @NonNull
  public static BrusplitCreateGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static BrusplitCreateGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below. A non-null parent still
    // supplies the layout params that LayoutInflater creates for the root.
    View root = inflater.inflate(R.layout.brusplit_create_group_activity, parent, false);
    // The root is added before bind runs, so if a required child is missing, the view is left
    // attached to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrusplitCreateGroupActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createGroupToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.createGroupContentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // No lookup is needed here: layout is the same object as rootView, so it cannot be missing
      // and refers to the root rather than to a child.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new BrusplitCreateGroupActivityBinding((ConstraintLayout) rootView, toolbar,
          contentContainer, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
