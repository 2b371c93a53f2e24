/*
 * Binds the camera container layout by finding its two required child frames under the given root.
 * It keeps them in final fields and fails with a message naming the first id that is missing.
 */
package com.zalrilio.android.mediamodule.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.mediamodule.R;

public final class CameraContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  private CameraContainerLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout cameraContainer, @NonNull FrameLayout overlayContainer) {
    this.rootLayout = rootLayout;
    this.cameraContainer = cameraContainer;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CameraContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to one shared error path. id still holds the id
    // that was being looked up when the break happened, so the message names the right view.
    missingId: {
      id = R.id.cameraContainer;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout. A root of any other type throws ClassCastException
      // instead of the missing-id error.
      return new CameraContainerLayoutBinding((FrameLayout) rootView, cameraContainer,
          overlayContainer);
    }
    // Turns the numeric id into its resource name for the message. This runs only after a lookup
    // has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
