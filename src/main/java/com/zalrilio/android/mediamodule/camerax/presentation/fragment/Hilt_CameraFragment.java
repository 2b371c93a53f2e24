/*
 * Base class for the camera fragment that builds a component-aware context wrapper and runs member
 * injection when the fragment is attached. Both attach overrides build the wrapper before they
 * inject. getContext and the layout inflater then give out that wrapper, or a clone based on it,
 * instead of the plain host context. The wrapper field and the injection flag make the wrapper get
 * built once and injection run once.
 */
package com.zalrilio.android.mediamodule.camerax.presentation.fragment;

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

public abstract class Hilt_CameraFragment extends BaseFragment {
  /**
   * Built on first use from the host context and reused after that; it is never cleared.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of the disabled-fix check. While this is false, getContext returns null
   * whenever the fragment has no host context.
   */
  private boolean contextFixApplied;

  /**
   * androidx Fragment.onAttach(Context) also calls onAttach(Activity) when there is a host
   * activity. Both overrides here call inject, so this flag stops a second injection.
   */
  private boolean injectionDone = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injectionDone) {
      // The flag is set before the injector runs, so a nested call to inject during injection
      // returns at once.
      injectionDone = true;
      // Treats this fragment as a GeneratedComponentManagerHolder to reach its component. It then
      // casts that component to the camera injector interface.
      CameraFragment_GeneratedInjector injector = (CameraFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      CameraFragment cameraFragment = UnsafeCasts.unsafeCast(this);
      injector.injectCameraFragment(cameraFragment);
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, this keeps the plain null result instead of building a
    // wrapper around a missing context.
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
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so that views inflated for this fragment get the component-aware
    // context. A new wrapper is made on each call.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper made during an earlier attach must belong to this same activity. Attaching again
    // to a different activity fails this state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
