/*
 * Binds a layout whose root is a LinearLayout holding an animated button, a
 * PymesPaymentCreationContainerView and a ScrollView. bind resolves the three children by id and
 * uses the root itself as contentLayout, so getRoot and contentLayout return the same view. A
 * missing child id ends bind with a NullPointerException naming that id.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.pymespaymentslink.R;
import com.zalrilio.android.pymespaymentslink.creation.ui.view.PymesPaymentCreationContainerView;

public final class FragmentPaymentCrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton button;

  @NonNull
  public final PymesPaymentCreationContainerView creationContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  private FragmentPaymentCrationBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton button,
      @NonNull PymesPaymentCreationContainerView creationContainer,
      @NonNull LinearLayout contentLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.button = button;
    this.creationContainer = creationContainer;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.s;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.g0;
      PymesPaymentCreationContainerView creationContainer = ViewBindings.findChildViewById(rootView, id);
      if (creationContainer == null) {
        break missingId;
      }

      // No lookup happens here; the root is reused as contentLayout. The cast throws
      // ClassCastException at once if the root is not a LinearLayout, before the scroll view is
      // searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.h0_pymespaymentslink;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object.
      return new FragmentPaymentCrationBinding((LinearLayout) rootView, button, creationContainer,
          contentLayout, scrollView);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
