/*
 * Base for CompanyFoundDebtsFragment, extending AuthenticatedFragment, that ties it to a Hilt
 * component. Attaching wraps the base context once in contextWrapper and then injects members once
 * through CompanyFoundDebtsFragment_GeneratedInjector. getContext and onGetLayoutInflater pass out
 * contexts wrapped around this fragment.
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

public abstract class Hilt_CompanyFoundDebtsFragment extends AuthenticatedFragment {
  private ContextWrapper contextWrapper;

  private boolean hasFragmentContext;

  private boolean injected;

  @Override
  public Context getContext() {
    return super.getContext() == null && !hasFragmentContext ? null : initContext();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so the base class has attached before its context is wrapped.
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
    // Setting the flag first means the Context and Activity onAttach overloads together trigger
    // only one injection.
    if (!injected) {
      injected = true;
      ((CompanyFoundDebtsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCompanyFoundDebtsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to another activity: the existing wrapper's activity must equal the
    // one passed in, otherwise the stated message is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
