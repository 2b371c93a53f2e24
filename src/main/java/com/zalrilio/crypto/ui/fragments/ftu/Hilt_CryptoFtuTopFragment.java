/*
 * Gives a CryptoFtuTopFragment its dependencies when it attaches, on top of AuthenticatedFragment.
 * onAttach(Context) and onAttach(Activity) each call initContext, which wraps the base context
 * once in a component-aware ContextWrapper, and then call inject. inject pulls the generated
 * component from this object and runs the CryptoFtuTopFragment_GeneratedInjector at most once.
 * getContext exposes the wrapper, and onGetLayoutInflater clones the inflater around a new one.
 */
package com.zalrilio.crypto.ui.fragments.ftu;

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

public abstract class Hilt_CryptoFtuTopFragment extends AuthenticatedFragment {

  /**
   * Created from the base context on the first initContext and reused after that.
   */
  private ContextWrapper componentContext;

  /**
   * Receives isFragmentGetContextFixDisabled. While false, getContext returns null whenever the
   * base context is null.
   */
  private boolean contextFixEnabled;

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Flag is set before injection, so the second attach callback does not inject again.
      injected = true;
      ((CryptoFtuTopFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CryptoFtuTopFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: with no attach yet, both the base context and the flag are unset, so null comes
    // back.
    if (super.getContext() == null && !contextFixEnabled) {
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
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component-aware wrapper instead of the inflater's own context.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper already tied to another activity means this instance is attaching to a new host,
    // and the check fails with this message.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
