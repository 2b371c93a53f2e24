package com.zalrilio.android.forms.address.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilio.android.forms.ui.fragments.AbstractAuthAddressFormBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdressFormBottomSheet extends AbstractAuthAddressFormBottomSheet {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean contextFixApplied;

  /**
   * Runs its body once. Both fields are fixed by the first attach and never reset on detach.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only when detached and contextFixApplied is false. Otherwise the wrapper built at the
    // first attach is handed out.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public void onAttach(@android.annotation.SuppressLint("ContextFirst") @NonNull Context context) {
    super.onAttach(context);
    // Same order as the deprecated overload: the wrapper exists before inject() runs. Repeat calls
    // are no-ops.
    initContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation in this sheet goes through a clone bound to the context from
    // FragmentComponentManager.c.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so overlapping calls from both onAttach overloads
    // inject once.
    if (!injected) {
      injected = true;
      ((AdressFormBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAdressFormBottomSheet(UnsafeCasts.<AdressFormBottomSheet>unsafeCast(this));
    }
  }

  @Deprecated
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws when an existing wrapper's d() differs from the new activity. A fresh sheet passes
    // because componentContext is null.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
