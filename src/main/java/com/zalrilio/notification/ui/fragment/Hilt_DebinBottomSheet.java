/*
 * Injects the bottom sheet's fields on attach and swaps its context for a Hilt component wrapper.
 * Each onAttach overload first builds the wrapper through initContext, then calls inject, which
 * runs once per instance. getContext and the inflater from onGetLayoutInflater both hand out the
 * wrapper. The Activity overload refuses to reattach the sheet to an activity other than the one
 * the wrapper was built for.
 */
package com.zalrilio.notification.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.core.ui.bottomsheets.ZalrilioBaseBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebinBottomSheet extends ZalrilioBaseBottomSheet {
  /**
   * Created lazily from the base context and not cleared on detach, so it survives to a later
   * attach.
   */
  private ContextWrapper componentContext;

  /**
   * Stores whether isFragmentGetContextFixDisabled returned true, which decides what getContext
   * returns after detach.
   */
  private boolean contextFixApplied;

  private boolean injected;

  public Hilt_DebinBottomSheet() {
    injected = false;
  }

  private void initContext() {
    // The guard means the wrapper and the flag are computed only on the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached and flag false means null is returned; with the flag true the cached wrapper is
    // returned instead.
    if (super.getContext() == null && !contextFixApplied) {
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the sheet's wrapper, so inflated views resolve dependencies
    // through it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flipped before the call, so a second attach skips injection.
      injected = true;
      ((DebinBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDebinBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes when no wrapper exists yet, or when the wrapper's activity is the same object as the
    // new one; otherwise it fails with the given message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
