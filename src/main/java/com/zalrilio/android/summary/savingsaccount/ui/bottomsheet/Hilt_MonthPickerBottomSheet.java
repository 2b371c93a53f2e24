/*
 * Adds Hilt injection and a component-aware context to MonthPickerBottomSheet, on top of
 * ZalrilioBaseBottomSheet. Either onAttach overload builds and caches a context wrapper, then
 * injects. getContext() returns that cached wrapper. onGetLayoutInflater() wraps the inflater in a
 * fresh one, so inflated views resolve through this fragment's component. The contextWrapper and
 * injected fields let repeat attaches reuse the wrapper and keep injection to a single run.
 */
package com.zalrilio.android.summary.savingsaccount.ui.bottomsheet;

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

public abstract class Hilt_MonthPickerBottomSheet extends ZalrilioBaseBottomSheet {
  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  private boolean injected = false;

  private void initContext() {
    // The wrapper is built only on the first call. Later calls keep the cached wrapper and
    // contextFixed value.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and contextFixed false, this returns null instead of building a wrapper
    // around a missing context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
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

  @Override
  protected void inject() {
    // Both onAttach overloads call this, so the flag turns the second call into a no-op.
    if (!injected) {
      injected = true;
      ((MonthPickerBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MonthPickerBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the given message when a wrapper already exists for a different activity. A
    // retained instance reattached to another host is rejected before anything is reinjected.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
