/*
 * Base class for the saving pot fragment that wraps its context in a component-aware wrapper and
 * injects its members on attach. Both onAttach overloads call initContext to build the wrapper
 * lazily and then call inject. getContext and onGetLayoutInflater expose the wrapper, so lookups
 * and inflated views resolve against the fragment's component. componentContext and injected are
 * shared across these calls and keep repeated attaches from rebuilding the wrapper or injecting
 * again.
 */
package com.zalrilio.android.exchange.ui.openAccount;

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

public abstract class Hilt_DollarsOpenSavingPotFragment extends AuthenticatedFragment {
  private ContextWrapper componentContext;

  private boolean fragmentContextFix;

  private boolean injected = false;

  private void initContext() {
    // The wrapper is built once; later calls keep the first wrapper and the flag read alongside
    // it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting makes any later call from either onAttach overload a
      // no-op.
      injected = true;
      ((DollarsOpenSavingPotFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((DollarsOpenSavingPotFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and null is returned unless fragmentContextFix is
    // set, in which case the cached wrapper is returned.
    if (super.getContext() == null && !fragmentContextFix) {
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
    // Inflated views get a context wrapped around this fragment's component instead of the bare
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching is accepted only when there is no wrapper yet or the wrapper belongs to this
    // same activity; otherwise the state check fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
