/*
 * Base class that gives the bottom sheet a component-aware context and runs member injection once
 * it is attached. Both onAttach overloads build the wrapped context lazily through initContext and
 * then call inject. getContext and onGetLayoutInflater hand out that wrapper, so lookups and
 * inflated views resolve against the fragment's component. The cached componentContext and the
 * injected flag are the shared state that stop repeated attaches from wrapping or injecting twice.
 */
package com.zalrilio.android.exchange.ui.home.bottomsheet;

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

public abstract class Hilt_BuyDollarsTypeBottomSheet extends AuthenticatedBottomSheet {
  private ContextWrapper componentContext;

  private boolean fragmentContextFix;

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment has no base context, null is returned unless fragmentContextFix is set, in
    // which case the cached wrapper is still handed out.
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
    // The inflater is cloned around a wrapper so views it inflates see the fragment's component
    // rather than the plain base context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // The flag limits injection to once, even though both onAttach overloads reach this method.
    if (!injected) {
      injected = true;
      ((BuyDollarsTypeBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((BuyDollarsTypeBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach passes only if no wrapper exists yet or the wrapper's activity is this same
    // activity; any other activity fails the state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
