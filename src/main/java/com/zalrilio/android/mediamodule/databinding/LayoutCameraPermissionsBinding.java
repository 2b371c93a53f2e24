/*
 * Binds the camera permissions layout. The root serves as both the root and the content layout,
 * and the binding finds a required container and button beneath it.
 */
package com.zalrilio.android.mediamodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.mediamodule.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutCameraPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout permissionsContainer;

  @NonNull
  public final MaterialButton requestButton;

  private LayoutCameraPermissionsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout permissionsContainer,
      @NonNull MaterialButton requestButton) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.permissionsContainer = permissionsContainer;
    this.requestButton = requestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCameraPermissionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even when both children are present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      // Lookups go container first, then button. If both are missing, the exception names the
      // container.
      id = R.id.permissionsContainer;
      LinearLayout permissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsContainer == null) {
        break missingId;
      }

      id = R.id.requestButton;
      MaterialButton requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      // The same view is passed for rootLayout and contentLayout, so getRoot() and contentLayout
      // refer to one object.
      return new LayoutCameraPermissionsBinding(contentLayout, contentLayout,
          permissionsContainer, requestButton);
    }
    // id is still set to the lookup that failed, because each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
