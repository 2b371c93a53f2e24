/*
 * Sits between ZalrilioBaseBottomSheet and the form bottom sheets, giving them a fragment-bound
 * context and one-time member injection through AbstractFormBottomSheetFragment_GeneratedInjector.
 * The two onAttach overloads and getContext all funnel into initContext, which builds the wrapper
 * once. Both onAttach overloads then call inject.
 */
package com.zalrilio.android.forms.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.core.ui.bottomsheets.ZalrilioBaseBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbstractFormBottomSheetFragment extends ZalrilioBaseBottomSheet {
  /**
   * Wrapper around the first attached context; this class never clears it, and getContext returns
   * it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is still false, so this
    // returns null instead of building a wrapper.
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
      // The flag is set before the call, so reentry during injection does nothing.
      injected = true;
      ((AbstractFormBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAbstractFormBottomSheetFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = componentContext;
    // Compares the activity under the stored wrapper with the new one. A first attach passes
    // because no wrapper exists yet.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
