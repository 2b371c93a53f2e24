/*
 * Base activity that injects CedearsOrderActivity's members when a context becomes available. It
 * treats itself as a component holder and calls the order-activity injector.
 */
package com.zalrilio.android.cedears.order.historical.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CedearsOrderActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_CedearsOrderActivity() {
    // Registration happens in the constructor so the callback is present before creation
    // dispatches the context-available event.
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
      // Setting the flag before injecting means later calls do nothing, even when this injection
      // throws partway.
      injected = true;
      ((CedearsOrderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCedearsOrderActivity((CedearsOrderActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
