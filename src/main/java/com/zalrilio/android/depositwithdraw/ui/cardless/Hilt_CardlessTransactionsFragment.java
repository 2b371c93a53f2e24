/*
 * Base fragment that connects CardlessTransactionsFragment to Dagger Hilt. It builds one
 * FragmentComponentManager wrapper around the host context and returns it from getContext() and
 * the inflater. It injects members on attach. Each onAttach overload runs initContext() before
 * inject(). The injected flag keeps injection to a single pass per instance.
 */
package com.zalrilio.android.depositwithdraw.ui.cardless;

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

public abstract class Hilt_CardlessTransactionsFragment extends AuthenticatedFragment {
  /**
   * Stays null until initContext() runs; it is then reused unchanged for the rest of the
   * fragment's life.
   */
  private ContextWrapper componentContext5;

  /**
   * When true, getContext() still returns the wrapper after the underlying fragment context has
   * become null.
   */
  private boolean needsContextFix;

  private boolean injected = false;

  /**
   * Only the first call with a null wrapper does any work, so the first context seen decides both
   * fields.
   */
  private void initContext() {
    if (componentContext5 == null) {
      componentContext5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before the component call, so a nested inject() during injection returns without
    // injecting twice.
    injected = true;
    ((CardlessTransactionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCardlessTransactionsFragment((CardlessTransactionsFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // Returns null, like an ordinary fragment, while there is no host context and the flag is
    // false. This avoids wrapping a null context.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContext();
    return componentContext5;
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
    // The cloned inflater carries the wrapped context, so views inflated here see the fragment's
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Captured before initContext(); if it is non-null, an earlier attach already created the
    // wrapper.
    ContextWrapper wrappedActivity = componentContext5;

    // Rejects a reattach to a different activity than the one the wrapper was built around. On a
    // first attach the wrapper is null and the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();

    inject();
  }
}
