/*
 * Binds a LinearLayout that holds two ZalrilioAnimatedButton children. bind finds both by id in
 * order and passes them, with the root, to the private constructor, and the first id that matches
 * nothing is reported by resource name in a NullPointerException.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.pagomiscuentas.R;

public final class LoadingModalBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton firstButton;

  @NonNull
  public final ZalrilioAnimatedButton secondButton;

  /**
   * This is the root itself, not a child: bind fills it by casting rootView, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  private LoadingModalBottomButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton firstButton, @NonNull ZalrilioAnimatedButton secondButton,
      @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingModalBottomButtonsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.V0 is tried before R.id.W0, so if both are absent only R.id.V0 is named in the error.
      id = R.id.V0;
      ZalrilioAnimatedButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.W0;
      ZalrilioAnimatedButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a root that is not a LinearLayout fails here only
      // when both buttons were found.
      LinearLayout buttonContainer = (LinearLayout) rootView;

      return new LoadingModalBottomButtonsBinding((LinearLayout) rootView, firstButton,
          secondButton, buttonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
