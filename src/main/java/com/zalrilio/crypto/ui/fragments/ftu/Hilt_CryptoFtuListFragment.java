/*
 * Gives a CryptoFtuListFragment its dependencies when it attaches, on top of
 * AuthenticatedFragment. Both onAttach overloads first call initContext, which creates a single
 * component-aware ContextWrapper from the base context, and then call inject. inject reads the
 * generated component, casts it to CryptoFtuListFragment_GeneratedInjector and applies it a single
 * time. getContext returns the stored wrapper, and onGetLayoutInflater returns an inflater cloned
 * around a fresh wrapper.
 */
package com.zalrilio.crypto.ui.fragments.ftu;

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

public abstract class Hilt_CryptoFtuListFragment extends AuthenticatedFragment {

  /**
   * Set on the first initContext and never replaced afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Result of isFragmentGetContextFixDisabled. When false, getContext yields null whenever the
   * base context is null.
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
      // Set ahead of the injector call, so a later onAttach leaves already-injected members alone.
      injected = true;
      ((CryptoFtuListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CryptoFtuListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // On a first call before attach, the flag is still false, so this returns null rather than
    // wrapping a null context.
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
    // Cloning around the wrapper lets inflated views reach the component through their context.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails with this message when the existing wrapper resolves to a different activity than the
    // one now attaching.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
