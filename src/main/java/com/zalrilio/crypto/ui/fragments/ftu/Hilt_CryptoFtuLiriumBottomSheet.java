/*
 * Gives a CryptoFtuLiriumBottomSheet its dependencies when it attaches, on top of
 * AuthenticatedBottomSheet. Each onAttach overload calls initContext, which builds one
 * component-aware wrapper of the base context, and then calls inject. inject gets the generated
 * component from this object and runs the CryptoFtuLiriumBottomSheet_GeneratedInjector only once.
 * getContext returns the wrapper, and onGetLayoutInflater clones the inflater around a new
 * wrapper.
 */
package com.zalrilio.crypto.ui.fragments.ftu;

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

public abstract class Hilt_CryptoFtuLiriumBottomSheet extends AuthenticatedBottomSheet {

  /**
   * Assigned only while still null, so one wrapper serves the whole life of the instance.
   */
  private ContextWrapper componentContext;

  /**
   * Copies isFragmentGetContextFixDisabled. It controls whether getContext keeps returning the
   * wrapper once the base context is gone.
   */
  private boolean contextFixEnabled;

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: if nothing has attached yet, the flag is false and the base context is null, so the
    // result is null.
    if (super.getContext() == null && !contextFixEnabled) {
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
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from the clone get the component-aware wrapper as their context.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Raised before injecting so that the second onAttach overload returns at once.
      injected = true;
      ((CryptoFtuLiriumBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CryptoFtuLiriumBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The check holds when no wrapper exists yet, or when the wrapper leads to the same activity
    // being attached.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
