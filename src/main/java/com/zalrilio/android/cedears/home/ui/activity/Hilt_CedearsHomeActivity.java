/*
 * Base activity that injects CedearsHomeActivity's members once a context becomes available. It
 * resolves the component from itself and calls the home-activity injector.
 */
package com.zalrilio.android.cedears.home.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CedearsHomeActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_CedearsHomeActivity() {
    // The listener must exist before creation dispatches the context-available event, so it is
    // registered here in the constructor.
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
      // The flag is set ahead of the injector call, so repeated or re-entrant calls skip
      // injection, even if this one fails.
      injected = true;
      ((CedearsHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCedearsHomeActivity((CedearsHomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
