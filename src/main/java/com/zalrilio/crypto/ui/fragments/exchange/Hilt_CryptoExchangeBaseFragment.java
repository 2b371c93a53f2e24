/*
 * Gives a CryptoExchangeBaseFragment its dependencies when it attaches, on top of
 * AuthenticatedFragment. Each onAttach overload calls initContext, which wraps the base context in
 * a component-aware ContextWrapper only once, and then calls inject. inject pulls the generated
 * component from this object, casts it to CryptoExchangeBaseFragment_GeneratedInjector and applies
 * it a single time. getContext hands out the stored wrapper, and onGetLayoutInflater clones the
 * inflater around a fresh wrapper.
 */
package com.zalrilio.crypto.ui.fragments.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.security.session.base.AuthenticatedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CryptoExchangeBaseFragment extends AuthenticatedFragment {

  private ContextWrapper componentContext;

  private boolean contextFixEnabled;

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      // Both assignments run only on the first call, so the wrapper keeps the context seen at
      // first attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before the call so that the second onAttach overload finds it set and does nothing.
      injected = true;
      ((CryptoExchangeBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CryptoExchangeBaseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before any attach the flag is still false, so a null base context yields null.
    // After an attach that set the flag to true, the cached wrapper is returned instead.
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
    // Views inflated through the clone see the component-aware wrapper rather than the plain
    // inflater context.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The check passes on the first attach, when the wrapper is null, and on a repeat attach to
    // the same activity.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
