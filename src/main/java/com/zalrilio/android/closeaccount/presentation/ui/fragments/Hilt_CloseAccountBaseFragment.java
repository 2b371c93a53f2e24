/*
 * Base for CloseAccountBaseFragment over BaseFragment. It replaces the fragment's context with a
 * wrapper from FragmentComponentManager and injects members when the fragment attaches.
 * initContext and inject each guard themselves, componentContext by a null check and inject by a
 * flag, so repeated attach callbacks do no extra work.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.core.ui.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CloseAccountBaseFragment extends BaseFragment {
  /**
   * Set together with contextFixEnabled from the base context on the first initContext call, and
   * never recomputed afterwards.
   */
  private ContextWrapper componentContext;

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
      // Set before the injector runs, so a second attach callback does not inject again.
      injected = true;
      ((CloseAccountBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectCloseAccountBaseFragment((CloseAccountBaseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and contextFixEnabled false, this returns null rather than building a
    // wrapper; once attached, callers always get the wrapper.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the original inflater, tying inflated views to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when a wrapper already exists for a different activity,
    // which happens if the same instance is reattached elsewhere.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
