/*
 * Binds a ViewSwitcher-rooted bottom summary layout holding an animated button and a nested slider
 * section, whose own holder comes from LayoutBottomCryptoSummaryButtonBinding.bind. Only bind is
 * offered, so the caller supplies an already inflated tree. bind checks the button, then the
 * nested section, then builds the holder with the switcher serving as both root and switcher
 * field.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.crypto.R;

public final class LayoutBottomCryptoSummaryBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ZalrilioAnimatedButton button;

  @NonNull
  public final LayoutBottomCryptoSummaryButtonBinding buttonBinding;

  @NonNull
  public final ViewSwitcher switcher;

  private LayoutBottomCryptoSummaryBinding(@NonNull ViewSwitcher rootView,
      @NonNull ZalrilioAnimatedButton button,
      @NonNull LayoutBottomCryptoSummaryButtonBinding buttonBinding,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.button = button;
    this.buttonBinding = buttonBinding;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCryptoSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_binding;
      // The nested section is found as a plain View and then bound by its own class, which
      // requires a LinearLayout holding R.id.slider; if the slider is absent, that inner bind
      // throws naming R.id.slider rather than R.id.button_binding.
      View buttonBinding = ViewBindings.findChildViewById(rootView, id);
      if (buttonBinding == null) {
        break missingId;
      }
      LayoutBottomCryptoSummaryButtonBinding buttonBinding_ =
          LayoutBottomCryptoSummaryButtonBinding.bind(buttonBinding);

      // The root view doubles as the switcher.
      ViewSwitcher switcher = (ViewSwitcher) rootView;
      return new LayoutBottomCryptoSummaryBinding(switcher, button, buttonBinding_,
          switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
