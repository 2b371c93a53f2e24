/*
 * Base for PaymentMethodSelectorBottomSheet that wraps the fragment's Context in a component-aware
 * wrapper and injects dependencies when the fragment attaches. The wrapper is built lazily once
 * and reused by getContext, while onGetLayoutInflater gives inflated views their own wrapper. Both
 * onAttach overloads run initContext and then inject, and the injected flag keeps injection to one
 * time.
 */
package com.zalrilio.qr_pay.paymentmethodselection.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentMethodSelectorBottomSheet extends AuthenticatedBottomSheet
 {

  /**
   * Created once by initContext and kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads may run on one attach; this flag makes the second inject call a no-op.
   */
  private boolean injected = false;

  private void initContext() {
    if ((componentContext == null)) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext is null and this returns null, unless the flag disabled
    // that behavior, in which case the wrapper is returned instead.
    if (((super.getContext() == null) && !disableGetContextFix)) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater binds inflated views to a wrapper, so those views can reach the
    // fragment's component.
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
  }

  @Override
  protected void inject() {
    // The casts require this object to be both a GeneratedComponentManagerHolder and a
    // PaymentMethodSelectorBottomSheet, and its component to implement the injector interface.
    if (!injected) {
      injected = true;
      ((PaymentMethodSelectorBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentMethodSelectorBottomSheet(((PaymentMethodSelectorBottomSheet) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity; reattaching a retained
    // fragment to a new activity throws IllegalStateException here.
    Preconditions.checkState(((wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
