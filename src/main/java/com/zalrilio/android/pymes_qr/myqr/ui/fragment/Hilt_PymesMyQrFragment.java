/*
 * Wraps the fragment's context and injects its dependencies once the fragment is attached. Both
 * onAttach overloads build the wrapper through initContext and then call inject, which acts only
 * on its first call. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager, not the bare base context.
 */
package com.zalrilio.android.pymes_qr.myqr.ui.fragment;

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

public abstract class Hilt_PymesMyQrFragment extends AuthenticatedFragment {
  private ContextWrapper contextWrapper;

  private boolean contextFixed;

  private boolean injected =  false;

  @Override
  public Context getContext() {
    // With no base context, null is returned unless contextFixed is set. When it is set, the
    // wrapper made at attach keeps being returned even after the base context is gone.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    // The wrapper and the flag are computed only once. Later calls keep the first wrapper, even if
    // the base context changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PymesMyQrFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment((PymesMyQrFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned onto a wrapper around itself, so views this fragment inflates get the
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // A repeat attach must come from the same activity that the existing wrapper was built on,
    // because that wrapper is kept and reused. Otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
