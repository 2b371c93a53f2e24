/*
 * Binds the activity_transfers layout to typed fields: inflate() creates the view tree, and bind()
 * looks up two FrameLayout containers and a toolbar below the CoordinatorLayout root, wrapping the
 * toolbar in its own ToolbarNoElevationBinding. bind() checks the children in a fixed order and
 * throws NullPointerException naming the first ID it cannot find.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.databinding.ToolbarNoElevationBinding;
import com.zalrilio.android.transfers.R;

public final class ActivityTransfersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout primaryContainer;

  @NonNull
  public final FrameLayout secondaryContainer;

  /**
   * The same object as rootView, exposed publicly; getRoot() returns it too.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final ToolbarNoElevationBinding toolbar;

  private ActivityTransfersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout primaryContainer, @NonNull FrameLayout secondaryContainer,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull ToolbarNoElevationBinding toolbar) {
    this.rootView = rootView;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.rootCoordinator = rootCoordinator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransfersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed; for
    // example, if primary_container is found but secondary_container is not, the message names
    // secondary_container.
    missingId: {
      id = R.id.primary_container;
      FrameLayout primaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryContainer == null) {
        break missingId;
      }

      id = R.id.secondary_container;
      FrameLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      // The toolbar is found as a plain View and handed to ToolbarNoElevationBinding.bind(), whose
      // result is stored as the toolbar field.
      id = R.id.toolbar_no_elevation;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarNoElevationBinding binding_toolbar = ToolbarNoElevationBinding.bind(toolbar);

      return new ActivityTransfersBinding((CoordinatorLayout) rootView, primaryContainer,
          secondaryContainer, rootCoordinator, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
