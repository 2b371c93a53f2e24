package com.zalrilio.android.onboarding.presentation.onboarding.phone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.onboarding.presentation.common.form.fragment.BaseFormFragment;
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the dependencies of {@link OnBoardingPhoneNumberFragment} using Hilt
 * when the fragment is attached.
 */
public abstract class Hilt_OnBoardingPhoneNumberFragment<VM extends BaseFormViewModel> extends BaseFormFragment<VM> {
  /** The cached context wrapper for this Fragment, or null until it is first created. */
  private ContextWrapper componentContext;

  /** Whether to allow returning the cached context for this Fragment. */
  private boolean contextFixEnabled;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; the cached wrapper is returned then only if
    // contextFixEnabled was set, otherwise null.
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

  /**
   * Builds the wrapper once; later calls keep the first wrapper and flag, both tied to the first
   * attached context.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Clones the inflater with a component-backed context so views inflated for this fragment see
   * that context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A cached context must belong to the activity the fragment is attached to.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Both onAttach overloads call initContext and inject; the guards make the second call a
    // no-op.
    initContext();
    inject();
  }

  @Override
  protected void inject() {
    // Guard keeps injection to one run across both onAttach overloads.
    if (injected){
      return;
    }
    injected = true;
    ((OnBoardingPhoneNumberFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<OnBoardingPhoneNumberFragment>unsafeCast(this));
  }
}
