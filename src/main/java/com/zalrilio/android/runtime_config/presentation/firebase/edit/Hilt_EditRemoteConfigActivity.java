/*
 * Base activity that connects Hilt dependency injection to EditRemoteConfigActivity. Both
 * constructors register a context-available listener that calls injectOnce. injectOnce gets the
 * generated component from a lazily created ActivityComponentManager and injects the activity
 * through EditRemoteConfigActivity_GeneratedInjector. After super.onCreate, the saved-state holder
 * is fetched and, if invalid, seeded with default creation extras; onDestroy clears it. View
 * models from the default factory go through Hilt's activity factory.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.edit;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditRemoteConfigActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager publishes a fully built manager to
   * every thread that reads it.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injecting, so any later call to injectOnce leaves the already injected members
   * alone.
   */
  private boolean injected = false;

  Hilt_EditRemoteConfigActivity() {
    registerContextListener();
  }

  Hilt_EditRemoteConfigActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  // Members are injected as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  private void initSavedStateHandle() {
    // Only when the application hosts Hilt's generated component; otherwise the holder stays null
    // and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default view-model creation extras before any
      // saved-state-backed view model reads them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass default, so Hilt view models are built by Hilt
    // and all others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((EditRemoteConfigActivity_GeneratedInjector) generatedComponent()).injectEditRemoteConfigActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point the context listener has already run, so the activity is injected before the
    // holder is set up.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandle then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
