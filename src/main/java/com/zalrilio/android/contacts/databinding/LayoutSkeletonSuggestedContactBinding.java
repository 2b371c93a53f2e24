/*
 * Binds the suggested-contact skeleton layout: a ShimmerFrameLayout root holding a LinearLayout
 * with id contacts_layout. inflate creates the view detached, adds it to parent when asked, and
 * passes it to bind, which looks up that one child and throws if it is missing.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutSkeletonSuggestedContactBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout contactsLayout;

  private LayoutSkeletonSuggestedContactBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout contactsLayout) {
    this.rootView = rootView;
    this.contactsLayout = contactsLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonSuggestedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skeleton_suggested_contact, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonSuggestedContactBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.contacts_layout;
      // findChildViewById returns null when nothing under rootView carries the id, which routes
      // control to the error path below.
      LinearLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayout == null) {
        break missingId;
      }

      return new LayoutSkeletonSuggestedContactBinding((ShimmerFrameLayout) rootView,
          contactsLayout);
    }
    // The id left from the failed lookup becomes its resource name, so the message reads Missing
    // required view with ID: package:id/contacts_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
