/*
 * Gives the security settings fragment a context wrapper tied to it and fills its injected fields
 * when it attaches. Each onAttach overload calls super first, which makes super.getContext()
 * return the host, and then builds the wrapper and injects. getContext and onGetLayoutInflater
 * hand out that wrapper instead of the host context, and all paths share the cached wrapper and
 * the injected flag.
 */
package com.zalrilio.android.security.setting.ui;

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

public abstract class Hilt_SecuritySettingsFragment extends AuthenticatedFragment {
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean contextFixed;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The flag keeps injection to one pass, because both attach overloads call this method.
    if (!injected) {
      injected = true;
      ((SecuritySettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When contextFixed holds true, a detached fragment still returns its cached wrapper here;
    // otherwise a null host context yields null.
    if (super.getContext() == null && !contextFixed) {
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
    // Clones the inflater around a fragment-bound wrapper so views inflated from it see this
    // fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails with IllegalStateException when a second attach brings a different activity from the
    // one the existing wrapper was built around.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
