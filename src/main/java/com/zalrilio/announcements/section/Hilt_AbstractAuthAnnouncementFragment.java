/*
 * Gives AbstractAuthAnnouncementFragment a Hilt context and injects its fields when the fragment
 * attaches. Either onAttach overload creates a wrapper around the host context, kept in
 * componentContext, and then calls inject(), which runs only once. getContext() and
 * onGetLayoutInflater() return that wrapper or an inflater built on it, so views and callers see a
 * context tied to this fragment. The wrapper is created once and never reset.
 */
package com.zalrilio.announcements.section;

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

public abstract class Hilt_AbstractAuthAnnouncementFragment extends AuthenticatedFragment {
  /**
   * Created lazily by initContext() and kept for the fragment's life, so every caller of
   * getContext() gets the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, and getContext()
   * reads it to decide whether to return null.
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
      injected = true;
      ((AbstractAuthAnnouncementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AbstractAuthAnnouncementFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no host context and the flag is false, this returns null, as the plain
    // Fragment would. When the flag is true, it returns the wrapper anyway.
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater, so views inflated by this fragment get a
    // context tied to its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the fragment already has a wrapper and is attached to a
    // different activity, for example when a retained fragment is attached again.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
