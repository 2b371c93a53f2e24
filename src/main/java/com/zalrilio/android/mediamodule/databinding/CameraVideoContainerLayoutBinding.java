/*
 * Binds the video camera container by finding four required children under the root: two frames, a
 * texture view and a view switcher. It keeps them in final fields.
 */
package com.zalrilio.android.mediamodule.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.mediamodule.R;

public final class CameraVideoContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final TextureView previewTexture;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ViewSwitcher switcher;

  private CameraVideoContainerLayoutBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout cameraContainer, @NonNull TextureView previewTexture,
      @NonNull FrameLayout overlayContainer, @NonNull ViewSwitcher switcher) {
    this.rootLayout = rootLayout;
    this.cameraContainer = cameraContainer;
    this.previewTexture = previewTexture;
    this.overlayContainer = overlayContainer;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CameraVideoContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first failure. For example, if both
    // previewTexture and switcher are missing, the exception names only previewTexture, because
    // the block breaks there.
    missingId: {
      id = R.id.cameraContainer;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.previewTexture;
      TextureView previewTexture = ViewBindings.findChildViewById(rootView, id);
      if (previewTexture == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The root view is cast to FrameLayout. A root of another type fails here with
      // ClassCastException after all four children were found.
      return new CameraVideoContainerLayoutBinding((FrameLayout) rootView, cameraContainer,
          previewTexture, overlayContainer, switcher);
    }
    // id holds the id of the lookup that broke out of the block, so the message names that single
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
