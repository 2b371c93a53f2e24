/*
 * Hilt base for ChangePinInformationFragment on top of AuthenticatedFragment. Attaching calls
 * super.onAttach first, then builds a context wrapper for this fragment once, then injects members
 * once. getContext and the layout inflater both hand out wrappers tied to this fragment's
 * component.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.information;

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

public abstract class Hilt_ChangePinInformationFragment extends AuthenticatedFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangePinInformationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePinInformationFragment((ChangePinInformationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context, null is returned unless the fix is disabled. That flag only becomes
    // true inside initContext, so the disabled path returns the wrapper built earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  private void initContext() {
    // Built lazily and only once; the first wrapper and flag are kept for the fragment's lifetime.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = componentContext;
    // A wrapper built for one activity must not be reused with another, so attaching to a
    // different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
