/*
 * Gives the session-time bottom sheet a context wrapper tied to this fragment and fills its
 * injected fields once it attaches. Both onAttach overloads build that wrapper around the host
 * context and then inject. getContext and onGetLayoutInflater hand out the wrapper instead of the
 * raw host context. The cached componentContext and the injected flag are shared by all these
 * paths, so the first attach fixes the wrapper and later calls reuse it.
 */
package com.zalrilio.android.security.session.keep.ui.fragment;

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

public abstract class Hilt_SelectSessionTimeBottomSheet extends AuthenticatedBottomSheet {
  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean contextFixed;

  /**
   * Builds the wrapper only on the first call, so contextFixed is also read only then and keeps
   * that first answer.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and contextFixed is still false, so
    // callers get null instead of a wrapper around nothing.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Both onAttach overloads reach this method during an attach, so the flag limits field
    // injection to a single pass.
    if (!injected) {
      injected = true;
      ((SelectSessionTimeBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if an earlier attach built the wrapper around another activity,
    // for example attached to activity A and then to activity B.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
