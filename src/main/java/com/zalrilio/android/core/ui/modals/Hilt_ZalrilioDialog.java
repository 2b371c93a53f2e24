package com.zalrilio.android.core.ui.modals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ZalrilioDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper created for this fragment.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read with the wrapper; when true, getContext() keeps returning the wrapper after detach.
   */
  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ZalrilioDialog() {
  }

  Hilt_ZalrilioDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Initialize {@link #contextWrapper} if it is not yet initialized. This method doesn't inject the
   * fragment. This method should be called in any parts where we need to verify the {@link
   * #contextWrapper} is correctly initialized.
   */
  private void initContext() {
    if (contextWrapper == null) {
      // Built only once, so every later attach sees the first host context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach or after detach, return null unless the fix flag keeps the wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Volatile field plus lock: createComponentManager runs at most once, even across threads.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager each time it's called. In almost all cases, this should only be called once
   * to get the component manager with #getComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper exists before injection; inject() ignores calls after the first.
    initContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must be to the activity already wrapped; otherwise Preconditions fails.
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater aboveLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a new wrapper around the parent inflater's context, tied to this fragment.
    return aboveLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(aboveLayoutInflater, this));
  }

  protected void inject() {
    // The flag is set first, so only the first attach injects.
    if (!injected) {
      injected = true;
      ((ZalrilioDialog_GeneratedInjector) generatedComponent()).injectZalrilioDialog(UnsafeCasts.<ZalrilioDialog>unsafeCast(this));
    }
  }
}
