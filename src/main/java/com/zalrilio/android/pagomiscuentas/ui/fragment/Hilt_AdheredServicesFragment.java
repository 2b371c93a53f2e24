/*
 * Base for AdheredServicesFragment, extending AuthenticatedFragment, that ties the fragment to a
 * Hilt component. Attaching builds one context wrapper, cached in contextWrapper, and then injects
 * members once, guarded by injected. getContext and onGetLayoutInflater serve contexts wrapped
 * around this fragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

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

public abstract class Hilt_AdheredServicesFragment extends AuthenticatedFragment {
  private ContextWrapper contextWrapper;

  private boolean hasFragmentContext;

  private boolean injected;

  @Override
  protected void inject() {
    // The flag is checked and set before the component call, so when a second onAttach overload
    // runs, or the fragment attaches again, injection is skipped.
    if (!injected) {
      injected = true;
      ((AdheredServicesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAdheredServicesFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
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
    // The wrapper and the hasFragmentContext flag are fixed on the first call, and later base
    // contexts are not wrapped again.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the given message when a wrapper already exists but belongs to a different
    // activity, as with a fragment reattached to a new activity. The first attach passes because
    // wrapper is still null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
