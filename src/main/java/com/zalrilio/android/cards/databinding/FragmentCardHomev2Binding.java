/*
 * Binds the card home screen, whose root is a ViewSwitcher also exposed as switcher. bind walks
 * thirteen ids in a fixed order and takes most of them as typed views. It wraps three, l1, v1 and
 * Q4, in CardHomePrimaryActionsBinding, CardHomeHeaderLayoutBinding and
 * LayoutPendingPaymentBinding, so their contents are reached through nested fields. The first
 * missing id stops the walk and is thrown by resource name. The binding is built only after every
 * lookup and all three nested binds return.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.patear.databinding.LayoutPendingPaymentBinding;
import com.zalrilio.android.patear.ui.home.PatearProgressView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCardHomev2Binding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView, typed as ViewSwitcher; bind sets it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding built from the view found under l1, so its views are reached through that
   * binding rather than through this class.
   */
  @NonNull
  public final CardHomePrimaryActionsBinding primaryActions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final CardHomeHeaderLayoutBinding headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutPendingPaymentBinding pendingPayment;

  @NonNull
  public final PatearProgressView progressView;

  @NonNull
  public final FrameLayout footerContainer;

  private FragmentCardHomev2Binding(@NonNull ViewSwitcher rootView, @NonNull View headerView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull ViewSwitcher switcher, @NonNull View overlayView, @NonNull RecyclerView recyclerView,
      @NonNull CardHomePrimaryActionsBinding primaryActions, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout bottomContainer, @NonNull CardHomeHeaderLayoutBinding headerLayout,
      @NonNull TabLayout tabLayout, @NonNull LayoutPendingPaymentBinding pendingPayment,
      @NonNull PatearProgressView progressView, @NonNull FrameLayout footerContainer) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.switcher = switcher;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.primaryActions = primaryActions;
    this.scrollView = scrollView;
    this.bottomContainer = bottomContainer;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.pendingPayment = pendingPayment;
    this.progressView = progressView;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardHomev2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.g1;
      // headerView and overlayView are taken as plain View, so any class under g1 or X0 passes.
      // The typed lookups, such as h1, i1 and k1, cast on assignment and throw ClassCastException
      // on a class mismatch.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.h1;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.i1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root cast sits between i1 and X0, so a root that is not a ViewSwitcher throws here,
      // before the remaining ten ids are searched.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      id = R.id.X0;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.k1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.l1;
      View primaryActions = ViewBindings.findChildViewById(rootView, id);
      if (primaryActions == null) {
        break missingId;
      }
      // The nested bind runs as soon as l1 is found and before Y0 is searched. v1 and Q4 follow
      // the same pattern, so a failure inside any nested bind surfaces ahead of later lookups.
      CardHomePrimaryActionsBinding binding_primaryActions = CardHomePrimaryActionsBinding.bind(primaryActions);

      id = R.id.Y0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.q1;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.v1;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      CardHomeHeaderLayoutBinding binding_headerLayout = CardHomeHeaderLayoutBinding.bind(headerLayout);

      id = R.id.Q2;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.Q4;
      View pendingPayment = ViewBindings.findChildViewById(rootView, id);
      if (pendingPayment == null) {
        break missingId;
      }
      LayoutPendingPaymentBinding binding_pendingPayment = LayoutPendingPaymentBinding.bind(pendingPayment);

      id = R.id.e5;
      PatearProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.D6;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type (View, FrameLayout, ViewSwitcher), so a swap would still compile and put the wrong
      // view in a field.
      return new FragmentCardHomev2Binding((ViewSwitcher) rootView, headerView, contentLayout,
          guideline, switcher, overlayView, recyclerView, binding_primaryActions, scrollView,
          bottomContainer, binding_headerLayout, tabLayout, binding_pendingPayment, progressView,
          footerContainer);
    }
    // If every id through Q2 is found but Q4 is absent, id is R.id.Q4 here: the nested bind for it
    // never runs, and e5 and D6 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
