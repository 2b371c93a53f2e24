/*
 * Binds a detail screen whose root is a ViewSwitcher. It exposes an app bar, a floating action
 * button, a content LinearLayout, a NestedScrollView and two nested bindings for a header and a
 * primary-buttons block. bind looks up each child by id in order and reuses the root as switcher.
 * It wraps the two included layouts through their own bind methods before constructing the
 * instance. The first missing id ends bind with a NullPointerException naming it.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final PymesPaymentDetailHeaderBinding header;

  @NonNull
  public final PymesPaymentDetailPrimaryButtonsBinding primaryButtons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * The two nested bindings are distinct types, so swapping them would not compile; the parameters
   * put primaryButtons before header.
   */
  private FragmentPaymentDetailBinding(@NonNull ViewSwitcher rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull ViewSwitcher switcher, @NonNull PymesPaymentDetailPrimaryButtonsBinding primaryButtons,
      @NonNull PymesPaymentDetailHeaderBinding header) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.header = header;
    this.primaryButtons = primaryButtons;
    this.scrollView = scrollView;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.patear_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.T_pymespaymentslink;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.X;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Y;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root serves as switcher, so switcher and getRoot return the same ViewSwitcher. The
      // cast fails with ClassCastException for a root of any other class.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      id = R.id.i0;
      View primaryButtons = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtons == null) {
        break missingId;
      }
      // The primary-buttons block is bound before the header is searched. A failure inside that
      // nested bind therefore stops bind before the header id is checked.
      PymesPaymentDetailPrimaryButtonsBinding binding_primaryButtons = PymesPaymentDetailPrimaryButtonsBinding.bind(primaryButtons);

      id = R.id.j0;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      PymesPaymentDetailHeaderBinding binding_header = PymesPaymentDetailHeaderBinding.bind(header);

      return new FragmentPaymentDetailBinding((ViewSwitcher) rootView, appBar, fab, contentLayout,
          scrollView, switcher, binding_primaryButtons, binding_header);
    }
    // Each step assigns id before searching, so id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
