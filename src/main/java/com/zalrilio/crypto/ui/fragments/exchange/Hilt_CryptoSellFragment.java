/*
 * Gives a CryptoSellFragment its dependencies when it attaches. onAttach(Context) and
 * onAttach(Activity) each call initContext, which creates one component-aware wrapper of the base
 * context, and then call inject. inject reads the generated component from this object and runs
 * the CryptoSellFragment_GeneratedInjector at most once. getContext exposes that wrapper, and
 * onGetLayoutInflater clones the inflater around a new wrapper.
 */
package com.zalrilio.crypto.ui.fragments.exchange;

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

public abstract class Hilt_CryptoSellFragment extends CryptoExchangeBaseFragment {

  /**
   * Non-null once initContext has run. From then on, getContext returns this same object.
   */
  private ContextWrapper componentContext;

  /**
   * Takes the value of isFragmentGetContextFixDisabled. It decides whether getContext may return
   * the wrapper after the base context becomes null.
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
  protected void inject() {
    if (!injected) {
      // Setting the flag first means a call from the other onAttach overload cannot inject twice.
      injected = true;
      ((CryptoSellFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CryptoSellFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null instead of initialising a wrapper
    // from null.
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
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The check fails when an existing wrapper belongs to another activity, which means one
    // instance was reattached to a new host.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
