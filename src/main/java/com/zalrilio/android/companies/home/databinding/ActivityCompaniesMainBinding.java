package com.zalrilio.android.companies.home.databinding;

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

import com.zalrilio.android.companies.home.R;

/**
 * View binding for the companies main activity layout.
 */
public final class ActivityCompaniesMainBinding implements ViewBinding {

  /**
   * Kept private; callers reach the root only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Same object as rootView, obtained by casting the root in bind().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView composeView;

  private ActivityCompaniesMainBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ComposeView composeView
  ) {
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

  /**
   * Binds a new ActivityCompaniesMainBinding instance to an already inflated View.
   * @param rootView The root view of the inflated layout.
   * @return The new ActivityCompaniesMainBinding object.
   */
  @NonNull
  public static ActivityCompaniesMainBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so the exception names the first required child that
    // was absent.
    int id;
    missingId: {
      id = R.id.frameLayoutId;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.composeViewId;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      return new ActivityCompaniesMainBinding((ConstraintLayout) rootView, frameLayout,
          constraintLayout, composeView);
    }
    // Reached only when a required child lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new ActivityCompaniesMainBinding instance.
   * @param inflater The inflater.
   * @return The new ActivityCompaniesMainBinding object.
   */
  @NonNull
  public static ActivityCompaniesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new ActivityCompaniesMainBinding instance.
   * @param inflater The inflater.
   * @param parent The parent ViewGroup to attach to, if attachToParent is true.
   * @param attachToParent Whether the inflated view should be added to the parent.
   * @return The new ActivityCompaniesMainBinding object.
   */
  @NonNull
  public static ActivityCompaniesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, so bind()
    // gets the right view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activityCompaniesMain, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
