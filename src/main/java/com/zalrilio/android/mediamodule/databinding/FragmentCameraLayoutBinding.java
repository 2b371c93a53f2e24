/*
 * Binds the camera fragment layout by finding its required preview view under the root, which must
 * be a ConstraintLayout.
 */
package com.zalrilio.android.mediamodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.mediamodule.R;

public final class FragmentCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final PreviewView previewView;

  private FragmentCameraLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PreviewView previewView) {
    this.rootLayout = rootLayout;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCameraLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check replaces the labelled block the other
    // bindings use.
    int id = R.id.previewView;
    PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
    if (previewView == null) {
      // Reached only when the preview lookup returns null. The message includes the resource name
      // of that id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The ConstraintLayout cast happens after the lookup. So a root of the wrong type that still
    // has the preview child fails with ClassCastException, not with the missing-id error.
    return new FragmentCameraLayoutBinding((ConstraintLayout) rootView, previewView);
  }
}
