/*
 * Holds typed references to the views of the activity_crypto_ftu layout: a ViewSwitcher root, two
 * FrameLayout containers and a nested ToolbarTransparentBinding. The inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id in a fixed order, then
 * either returns a filled instance or throws with the first id it could not find.
 */
package com.zalrilio.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.databinding.ToolbarTransparentBinding;
import com.zalrilio.crypto.R;

public final class ActivityCryptoFtuBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final FrameLayout firstLayout;

  @NonNull
  public final FrameLayout secondLayout;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  /**
   * Refers to the same object as the root, because bind casts rootView itself rather than looking
   * up a child.
   */
  @NonNull
  public final ViewSwitcher switcher;

  private ActivityCryptoFtuBinding(@NonNull ViewSwitcher rootView,
      @NonNull FrameLayout firstLayout, @NonNull FrameLayout secondLayout,
      @NonNull ToolbarTransparentBinding toolbar, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.toolbar = toolbar;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCryptoFtuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCryptoFtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout parameters
    // while returning the layout's own root, so bind always receives that root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_crypto_ftu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCryptoFtuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it was searching
    // for, so the code after the block can report which view was missing.
    missingId: {
      id = R.id.ftu_first_container;
      FrameLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ftu_second_container;
      FrameLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ftu_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding type rather than stored as a plain View.
      ToolbarTransparentBinding binding_toolbar = ToolbarTransparentBinding.bind(toolbar);

      ViewSwitcher switcher = (ViewSwitcher) rootView;

      return new ActivityCryptoFtuBinding((ViewSwitcher) rootView, firstLayout, secondLayout,
          binding_toolbar, switcher);
    }
    // Example: if both containers exist but ftu_toolbar does not, id still equals R.id.ftu_toolbar
    // here, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
