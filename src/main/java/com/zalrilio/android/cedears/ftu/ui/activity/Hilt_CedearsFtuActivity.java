/*
 * Base activity that injects CedearsFtuActivity's members as soon as a context becomes available.
 * It casts itself to a component holder and passes itself to the matching injector.
 */
package com.zalrilio.android.cedears.ftu.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CedearsFtuActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_CedearsFtuActivity() {
    // Registering in the constructor puts the listener in place before the context-available
    // callback fires during creation.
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

  // Injects the activity's members only once.
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later call returns at once, even if this
      // injection throws.
      injected = true;
      ((CedearsFtuActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCedearsFtuActivity((CedearsFtuActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
