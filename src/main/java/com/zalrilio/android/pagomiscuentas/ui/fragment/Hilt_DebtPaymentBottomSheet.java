/*
 * Base for DebtPaymentBottomSheet, layered over AbstractSharePdfBottomSheet, that connects it to a
 * Hilt component. Each onAttach overload calls super, caches a context wrapper via initContext,
 * then injects once through DebtPaymentBottomSheet_GeneratedInjector. getContext and
 * onGetLayoutInflater return contexts wrapped around this sheet.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebtPaymentBottomSheet extends AbstractSharePdfBottomSheet {
  private ContextWrapper contextWrapper;

  private boolean hasFragmentContext;

  private boolean injected;

  @Override
  public Context getContext() {
    // Returns null while no base context exists and hasFragmentContext is false. Otherwise it
    // returns this class's cached wrapper.
    return super.getContext() == null && !hasFragmentContext ? null : initContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private ContextWrapper initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    return contextWrapper;
  }

  @Override
  protected void inject() {
    // This class keeps its own injected flag and overrides the superclass inject, so the
    // DebtPaymentBottomSheet injector runs once per instance.
    if (!injected) {
      injected = true;
      ((DebtPaymentBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDebtPaymentBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A reattach to a different activity than the cached wrapper's fails with the stated message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
