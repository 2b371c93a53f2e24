/*
 * Wraps an already inflated layout whose ConstraintLayout root holds an upgrade banner and a
 * Compose host view. bind finds the banner first, then the Compose view, and throws naming
 * whichever is absent.
 */
package com.zalrilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.R;
import com.zalrilio.android.premium_account.ui.views.UpgradeBannerView;

public final class LayoutSupportOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final UpgradeBannerView upgradeBanner;

  /**
   * Constructor order is banner then Compose view, matching the lookup order in bind.
   */
  private LayoutSupportOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpgradeBannerView upgradeBanner, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.upgradeBanner = upgradeBanner;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.j;
      UpgradeBannerView upgradeBanner = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBanner == null) {
        break missingId;
      }

      id = R.id.k;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root cast happens only once both children are found, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutSupportOptionsBinding((ConstraintLayout) rootView, upgradeBanner,
          composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
