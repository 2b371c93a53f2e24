/*
 * Gives AccountHomeFragment a context wrapped together with the fragment and injects its
 * dependencies on attach. Both onAttach overloads build the wrapper through initContext() and then
 * call inject(), whose flag keeps injection to one run when both overloads fire. getContext() and
 * onGetLayoutInflater() hand out these wrapped contexts instead of the bare host context.
 */
package com.zalrilio.android.my_account.ui.activities;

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

public abstract class Hilt_AccountHomeFragment extends AuthenticatedFragment {
  private ContextWrapper contextWrapper;

  // When set, getContext() keeps returning the wrapper even after the fragment is detached.
  private boolean contextFixed;

  private boolean injected = false;

  private void initContext() {
    // Builds the wrapper only on the first call; contextFixed is set at the same moment, so
    // whenever it is true the wrapper already exists.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AccountHomeFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, or after detaching with contextFixed false, the fragment reports no
    // context instead of wrapping null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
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
    // Clones the inflater so views inflated for this fragment get a context wrapped with the
    // fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the given message when a wrapper from an earlier attach belongs to a different
    // activity, since the cached wrapper would still point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
