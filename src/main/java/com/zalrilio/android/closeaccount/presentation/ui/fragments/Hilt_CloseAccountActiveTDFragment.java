/*
 * Base for CloseAccountActiveTDFragment, itself a CloseAccountBaseFragment. It wraps the
 * fragment's context so lookups go through the fragment's component, and it injects members on
 * attach. Both onAttach overloads call initContext and then inject, and each of those acts only
 * once per instance. getContext and onGetLayoutInflater hand out the wrapped context, so views
 * inflated by this fragment see it.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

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

public abstract class Hilt_CloseAccountActiveTDFragment extends CloseAccountBaseFragment {
  /**
   * Created from the base context on first need and then reused, so it stays tied to the first
   * activity the fragment attached to.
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
      injected = true;
      ((CloseAccountActiveTDFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectCloseAccountActiveTDFragment((CloseAccountActiveTDFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext is null; unless contextFixEnabled is set, null is returned
    // instead of a wrapper around a null base.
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
    // The inflater is cloned onto a wrapper built around itself, so inflated views resolve their
    // context through this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Since componentContext is never reset, attaching to a second activity fails this check with
    // IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
