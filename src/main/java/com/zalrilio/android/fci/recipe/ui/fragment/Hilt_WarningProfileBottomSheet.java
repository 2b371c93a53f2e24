/*
 * Abstract bottom-sheet base that gives WarningProfileBottomSheet a context wrapped for Hilt and
 * injects its dependencies on attach. initContext creates componentContext once from the host
 * context and records the FragmentGetContextFix flag alongside it. getContext and
 * onGetLayoutInflater then hand out wrapped contexts. inject fetches a
 * WarningProfileBottomSheet_GeneratedInjector from generatedComponent and passes this object. The
 * injected flag limits that to the first call.
 */
package com.zalrilio.android.fci.recipe.ui.fragment;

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

/**
 * Base class for WarningProfileBottomSheet that wraps its context and injects its dependencies on attach.
 */
public abstract class Hilt_WarningProfileBottomSheet extends AuthenticatedBottomSheet {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context, the result depends on contextFixApplied. When it is false, null is
    // returned. When it is true, the wrapper built earlier is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return componentContext;
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // contextFixApplied holds the result of isFragmentGetContextFixDisabled, read only when the
      // wrapper is first built.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    // The returned inflater is a clone bound to a wrapper, which leaves the parent inflater
    // unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WarningProfileBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWarningProfileBottomSheet((WarningProfileBottomSheet) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again is allowed only when no wrapper exists yet or the existing wrapper belongs
    // to the same activity. Otherwise checkState throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContext();;
    this.inject();;
  }
}
