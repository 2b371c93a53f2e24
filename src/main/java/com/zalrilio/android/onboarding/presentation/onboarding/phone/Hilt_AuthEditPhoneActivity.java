/*
 * Fills an AuthEditPhoneActivity's dependencies once. The constructor registers a listener, and
 * that listener calls inject() when the activity's context becomes available. The injected flag
 * makes any later call to inject() return at once.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the dependencies of {@link AuthEditPhoneActivity} using Hilt
 * once its context becomes available.
 */
public abstract class Hilt_AuthEditPhoneActivity extends AuthenticatedActivity {
  /**
   * Set on the first inject() call and never cleared, so injection runs at most once for each
   * instance.
   */
  private boolean injected = false;

  Hilt_AuthEditPhoneActivity() {
    super();
    addContextAvailableListener();
  }

  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected){
      return;
    }
    injected = true;
    ((AuthEditPhoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AuthEditPhoneActivity>unsafeCast(this));
  }
}
