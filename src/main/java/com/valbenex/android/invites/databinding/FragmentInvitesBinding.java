/*
 * Inflates the x_fragment_invites layout and exposes its frame, tabs and pager children as typed
 * fields, with the layout's LinearLayout root returned by getRoot. Both inflate overloads end in
 * bind, which does the lookups and throws as soon as a child is absent.
 */
package com.valbenex.android.invites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valbenex.android.invites.R;

public final class FragmentInvitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager pager;

  private FragmentInvitesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame, @NonNull TabLayout tabs, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.frame = frame;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root gets layout params from parent but is not added to
    // it. The addView below attaches it only when asked, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.x_fragment_invites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentInvitesBinding((LinearLayout) rootView, frame, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
