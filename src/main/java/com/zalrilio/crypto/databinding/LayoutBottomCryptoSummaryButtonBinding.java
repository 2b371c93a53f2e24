/*
 * Binds the slider section of the bottom summary: bind requires the root to be a LinearLayout that
 * contains a SlideToConfirmView with id R.id.slider, and otherwise throws naming that id. It has
 * no inflate and is reached from LayoutBottomCryptoSummaryBinding.bind on the R.id.button_binding
 * child.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.crypto.R;

public final class LayoutBottomCryptoSummaryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideToConfirmView slider;

  private LayoutBottomCryptoSummaryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull SlideToConfirmView slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCryptoSummaryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slider;
      SlideToConfirmView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // A root of any other view class fails here with a ClassCastException, not the missing-id
      // exception.
      return new LayoutBottomCryptoSummaryButtonBinding((LinearLayout) rootView, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
