/*
 * Base activity that injects DollarHomeActivity's members once the activity's context becomes
 * available. It does this through a listener registered from the constructor. The injected flag
 * makes any later call to inject do nothing.
 */
package com.zalrilio.android.exchange.ui.router.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DollarHomeActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_DollarHomeActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering during construction puts the callback in place before the activity receives its
    // context, so injection runs as soon as that context exists.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DollarHomeActivity.this.inject();
      }
    }
      );
  }

  @Override
  protected void inject() {
    // Checking and then setting the flag limits injection to once, whether it is reached from the
    // listener or from a direct call.
    if (!injected) {
      injected = true;
      ((DollarHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((DollarHomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
