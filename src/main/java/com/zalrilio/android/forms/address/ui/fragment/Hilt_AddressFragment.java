package com.zalrilio.android.forms.address.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilio.android.forms.ui.fragments.AbstractAuthFormFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressFragment extends AbstractAuthFormFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean contextFixApplied;

  /**
   * The wrapper and contextFixApplied are computed only on the first call. Later attaches keep
   * them, which the check in onAttach(Activity) relies on.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddressFragment(UnsafeCasts.<AddressFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while detached with contextFixApplied false. With it true, the cached
    // wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public void onAttach(@android.annotation.SuppressLint("ContextFirst") @NonNull Context context) {
    super.onAttach(context);
    // The context is wrapped before inject(). Both are guarded, so a second attach changes
    // nothing.
    initContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so views this fragment inflates get the context from FragmentComponentManager.c, not
    // the inflater's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The first attach always passes, since componentContext is still null. Later attaches fail
    // unless d() of the cached wrapper is this activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
