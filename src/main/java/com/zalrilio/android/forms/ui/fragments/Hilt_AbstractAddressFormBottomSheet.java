/*
 * Base for the address form bottom sheet. On attach it wraps the host context in a component-aware
 * ContextWrapper and injects the fragment's members once through
 * AbstractAddressFormBottomSheet_GeneratedInjector. getContext and the layout inflater both hand
 * out wrapped contexts, so callers and views see the fragment's component.
 */
package com.zalrilio.android.forms.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbstractAddressFormBottomSheet extends AbstractFormBottomSheetFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and this flag turns every call after the first into a
   * no-op.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null while detached unless the get-context fix flag read in initContext is disabled.
    // In that case it falls through and returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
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

  private void initContext() {
    // The wrapper is built only once; later calls, including those from getContext, reuse the
    // first one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AbstractAddressFormBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAbstractAddressFormBottomSheet(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // A fragment whose wrapper already exists may only be reattached to the activity that wrapper
    // was built from. Otherwise this check fails with the message given.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
