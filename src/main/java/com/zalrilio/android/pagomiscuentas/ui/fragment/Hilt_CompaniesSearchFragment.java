/*
 * Base for CompaniesSearchFragment over CompanySelectionFragment that ties it to a Hilt component.
 * On attach, initContext caches one context wrapper and inject runs the
 * CompaniesSearchFragment_GeneratedInjector method exactly once. getContext and the layout
 * inflater then hand out contexts wrapped around this fragment.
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

public abstract class Hilt_CompaniesSearchFragment extends CompanySelectionFragment {
  private ContextWrapper contextWrapper;

  private boolean hasFragmentContext;

  private boolean injected;

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and hasFragmentContext is still false, so null is
    // returned. After attach, the cached wrapper comes back instead of the base context.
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

  /**
   * Built lazily, so whichever comes first, getContext or onAttach, creates the wrapper that later
   * calls reuse.
   */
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
      ((CompaniesSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCompaniesSearchFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when there is no wrapper yet. A later attach is accepted only if
    // the wrapper traces back to the same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
