/*
 * Wraps the own-accounts skeleton placeholder layout, a bare ShimmerFrameLayout root with no bound
 * children. inflate builds it without attaching, attaches it only on request, then delegates to
 * bind for the null check and cast.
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

public final class LayoutSkeletonContactOwnAccountsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutSkeletonContactOwnAccountsBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonContactOwnAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater use parent's layout params without
    // adding the view twice.
    View root = inflater.inflate(R.layout.layout_skeleton_contact_own_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonContactOwnAccountsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is checked here, by the cast; no children are looked up.
    return new LayoutSkeletonContactOwnAccountsBinding((ShimmerFrameLayout) rootView);
  }
}
