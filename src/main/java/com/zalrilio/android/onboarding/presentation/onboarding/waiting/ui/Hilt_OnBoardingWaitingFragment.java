/*
 * Base fragment that gives OnBoardingWaitingFragment a component-aware context and performs its
 * field injection when it attaches. Both onAttach overloads create the context wrapper once and
 * then call inject(). inject() casts this fragment to a component holder and passes it to the
 * OnBoardingWaitingFragment_GeneratedInjector exposed by that component. getContext and
 * onGetLayoutInflater hand out the wrapped context, so anything using it reaches the same
 * component.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.waiting.ui;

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

public abstract class Hilt_OnBoardingWaitingFragment extends BaseFragment {
  /**
   * Created lazily by initContext and kept for the life of the fragment object; it stays null
   * until the first attach, or the first getContext call made while a base context exists.
   */
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  /**
   * Guards inject() so the injector runs at most once per fragment object, even though attach can
   * call it repeatedly.
   */
  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnBoardingWaitingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((OnBoardingWaitingFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null. Null is then returned unless contextFixApplied was
    // set true at first initialization, in which case the earlier wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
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
    // Views inflated through this inflater get a context wrapped around the inflater, so they can
    // reach the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fragment kept across re-creation would still hold a wrapper tied to the old activity; this
    // check throws if the new activity differs from that one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
