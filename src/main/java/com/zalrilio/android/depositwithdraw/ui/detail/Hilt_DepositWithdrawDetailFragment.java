/*
 * Base fragment that connects DepositWithdrawDetailFragment to Dagger Hilt. It wraps the host
 * context once with FragmentComponentManager and returns that wrapper from getContext() and the
 * inflater. It injects members on attach. Both onAttach overloads call initContext() and then
 * inject(). The injected flag makes sure injection happens once per instance.
 */
package com.zalrilio.android.depositwithdraw.ui.detail;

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

public abstract class Hilt_DepositWithdrawDetailFragment extends AuthenticatedFragment {
  /**
   * Null until initContext() first runs; the same wrapper is returned after that.
   */
  private ContextWrapper componentContext6;

  /**
   * When true, getContext() keeps returning the wrapper even after the fragment's own context is
   * null.
   */
  private boolean needsContextFix;

  private boolean injected = false;

  /**
   * Works only when the wrapper is still null, so the first context decides the wrapper and the
   * flag.
   */
  private void initContext() {
    if (componentContext6 == null) {
      componentContext6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before injecting, so an inject() that re-enters during injection returns early.
    injected = true;
    ((DepositWithdrawDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDepositWithdrawDetailFragment((DepositWithdrawDetailFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null, as a plain fragment would,
    // rather than wrapping a null context.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContext();
    return componentContext6;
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
    // Clones the inflater around a wrapped context, so views inflated here see the fragment's
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Read before initContext(); a non-null value shows that an earlier attach already built the
    // wrapper.
    ContextWrapper wrappedActivity = componentContext6;

    // Throws if the fragment attaches to a different activity than its wrapper was built around.
    // The first attach passes because the wrapper is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();

    inject();
  }
}
