/*
 * Wraps a layout whose only bound view is its root, a PymesCategoryView. bind does no child
 * lookup: it casts the given view and stores it in both rootView and categoryView, so both refer
 * to the same object.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.pymes_onboarding.category.ui.view.PymesCategoryView;

public final class FragmentPymesSubcategoryBinding implements ViewBinding {
  @NonNull
  private final PymesCategoryView rootView;

  @NonNull
  public final PymesCategoryView categoryView;

  private FragmentPymesSubcategoryBinding(@NonNull PymesCategoryView rootView,
      @NonNull PymesCategoryView categoryView) {
    this.rootView = rootView;
    this.categoryView = categoryView;
  }

  @Override
  @NonNull
  public PymesCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPymesSubcategoryBinding bind(@NonNull View rootView) {
    // A null root is rejected here. Without this check, casting null would succeed and the binding
    // would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PymesCategoryView throws ClassCastException here.
    PymesCategoryView view = (PymesCategoryView) rootView;
    PymesCategoryView categoryView = (PymesCategoryView) rootView;

    return new FragmentPymesSubcategoryBinding(view, categoryView);
  }
}
