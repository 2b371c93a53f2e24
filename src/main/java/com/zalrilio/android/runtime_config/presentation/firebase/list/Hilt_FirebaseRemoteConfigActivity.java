/*
 * Base activity that connects Hilt injection to FirebaseRemoteConfigActivity. Either constructor
 * registers a listener that runs injectOnce once a context is available. injectOnce then injects
 * through FirebaseRemoteConfigActivity_GeneratedInjector, using the component from an
 * ActivityComponentManager created on first use. onCreate prepares the saved-state holder after
 * the superclass call, giving it default creation extras if invalid, and onDestroy releases it.
 * The default view-model factory is wrapped by Hilt's activity factory.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.list;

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

public abstract class Hilt_FirebaseRemoteConfigActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked locking in componentManager hand other threads a completely
   * constructed manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped before injection, so calling injectOnce repeatedly injects members only on the first
   * call.
   */
  private boolean injected = false;

  Hilt_FirebaseRemoteConfigActivity() {
    registerContextListener();
  }

  Hilt_FirebaseRemoteConfigActivity(int contentLayoutId) {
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
    // Skipped unless the application hosts Hilt's generated component, leaving the holder null in
    // that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When invalid, the holder receives this activity's default creation extras so
      // saved-state-backed view models can be created from it.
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
    // Hilt-annotated view models are built by Hilt's factory; any other view model falls through
    // to the superclass default factory it wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((FirebaseRemoteConfigActivity_GeneratedInjector) generatedComponent()).injectFirebaseRemoteConfigActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has already happened through the context listener by the time this runs, so the
    // holder is set up on an injected activity.
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null check covers applications that are not a GeneratedComponentManager, where
    // initSavedStateHandle never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
