/*
 * Wraps the fragment's context in a Hilt component wrapper and injects the fragment's fields when
 * it attaches. Both onAttach overloads call initContext before inject, so the wrapper exists
 * before the component is looked up. getContext and onGetLayoutInflater return that wrapper
 * instead of the bare activity context. A flag keeps injection to one run per instance, and the
 * Activity overload rejects a reattach to a different activity.
 */
package com.zalrilio.notification.prompts.ui.fragment;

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

public abstract class Hilt_PromptsBottomFragment extends AuthenticatedFragment {
  /**
   * Built once from the base fragment's context and kept after detach, so a later attach reuses
   * it.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of isFragmentGetContextFixDisabled, which getContext reads once the base
   * context is gone.
   */
  private boolean contextFixApplied;

  private boolean injected;

  public Hilt_PromptsBottomFragment() {
    injected = false;
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // Stops the second onAttach overload, or a repeat attach, from injecting the fields again.
    if (!injected) {
      injected = true;
      ((PromptsBottomFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPromptsBottomFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null and the flag is false, callers get null rather than the cached
    // wrapper.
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
    // Clones the inflater so views inflated for this fragment receive the fragment's wrapper as
    // their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On first attach the wrapper is still null and the check passes; afterwards the wrapper's
    // activity must be the one now passed.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
