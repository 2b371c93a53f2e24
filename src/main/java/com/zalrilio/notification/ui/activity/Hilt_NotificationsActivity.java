/*
 * Injects the notifications activity's fields the first time a context becomes available, through
 * a listener registered in the constructor. A flag guards inject, so it runs once even if the
 * listener fires again or a subclass calls it.
 */
package com.zalrilio.notification.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationsActivity extends AuthenticatedActivity {
  private boolean injected;

  Hilt_NotificationsActivity() {
    super();
    injected = false;
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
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
    // Set before the injector call, so a repeat call returns at once.
    if (!injected) {
      injected = true;
      ((NotificationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
