/*
 * Gives a CryptoFtuBottomSheet its dependencies when it attaches, on top of
 * AuthenticatedBottomSheet. Both onAttach overloads run initContext, which wraps the base context
 * in a component-aware ContextWrapper only once, and then run inject. inject fetches the generated
 * component, casts it to CryptoFtuBottomSheet_GeneratedInjector and applies it a single time.
 * getContext and onGetLayoutInflater hand the wrapper, or an inflater cloned around one, to
 * callers.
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

public abstract class Hilt_CryptoFtuBottomSheet extends AuthenticatedBottomSheet {

  /**
   * Cached after the first initContext, so later calls keep the first base context.
   */
  private ContextWrapper componentContext;

  /**
   * Holds what isFragmentGetContextFixDisabled reports. While false, a null base context makes
   * getContext return null.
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
    // Before the first attach both fields are unset, so this branch returns null.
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
    // The clone carries a wrapper, so inflated views resolve their context through the component.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag set before the call, so repeated onAttach calls inject only once.
      injected = true;
      ((CryptoFtuBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CryptoFtuBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A non-null wrapper tied to another activity fails the check, because one instance must not
    // be reattached to a second host.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
