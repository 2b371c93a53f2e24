/*
 * Base for CompaniesDiscoveryFragment, layered over CompanySelectionFragment, that connects it to
 * a Hilt component. Attaching creates a cached context wrapper, after which inject calls the
 * CompaniesDiscoveryFragment_GeneratedInjector method once. The overridden getContext and
 * onGetLayoutInflater expose contexts wrapped around this fragment.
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

public abstract class Hilt_CompaniesDiscoveryFragment extends CompanySelectionFragment {
  private ContextWrapper contextWrapper;

  private boolean hasFragmentContext;

  private boolean injected;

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
    // The inflater is cloned with a wrapper around its own context, so views inflated through it
    // get a context tied to this fragment instead of the plain base one.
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
    if (!injected) {
      injected = true;
      ((CompaniesDiscoveryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCompaniesDiscoveryFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must come from this same activity, otherwise an exception is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
