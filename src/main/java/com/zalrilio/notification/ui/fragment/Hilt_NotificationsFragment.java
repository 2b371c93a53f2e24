/*
 * Gives the notifications fragment a Hilt component wrapper as its context and injects its fields
 * on attach. Each onAttach overload builds the wrapper before calling inject, so the component
 * lookup has a context to work from. getContext returns the wrapper, and onGetLayoutInflater
 * clones the inflater around it. Injection runs once per instance, and the Activity overload
 * blocks a reattach to a different activity.
 */
package com.zalrilio.notification.ui.fragment;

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

public abstract class Hilt_NotificationsFragment extends AuthenticatedFragment {
  /**
   * Made on first use from the base fragment's context and kept for the life of the instance.
   */
  private ContextWrapper componentContext;

  /**
   * Result of isFragmentGetContextFixDisabled, used by getContext when the base context is null.
   */
  private boolean contextFixApplied;

  private boolean injected;

  public Hilt_NotificationsFragment() {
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
    // The flag makes repeated attach calls inject only once.
    if (!injected) {
      injected = true;
      ((NotificationsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // If the base context is null and the flag is false, null is returned instead of the wrapper.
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
    // Inflated views get the fragment's wrapper, not the plain activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A first attach has no wrapper and passes; a later attach must target the same activity the
    // wrapper was made from.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
