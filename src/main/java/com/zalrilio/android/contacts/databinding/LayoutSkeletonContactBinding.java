/*
 * Wraps the skeleton contact placeholder layout, whose root is a ShimmerFrameLayout and which
 * exposes no child views. inflate creates the view detached, optionally adds it to parent, and
 * passes it to bind, which checks for null and casts.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.contacts.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutSkeletonContactBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutSkeletonContactBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skeleton_contact, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonContactBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a ShimmerFrameLayout.
    return new LayoutSkeletonContactBinding((ShimmerFrameLayout) rootView);
  }
}
