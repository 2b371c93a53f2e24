/*
 * Base for CloseAccountActivity that injects the activity's members once its context becomes
 * available, using a listener that the constructor registers before any lifecycle callback runs.
 */
package com.zalrilio.android.closeaccount.presentation.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CloseAccountActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_CloseAccountActivity() {
    addContextAvailableListener();
  }

  private void addContextAvailableListener() {
    // The listener delegates to inject, so injection happens at context availability rather than
    // in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes inject run its body only once per instance, so a repeat call does nothing.
    if (!injected) {
      injected = true;
      ((CloseAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
        .injectCloseAccountActivity((CloseAccountActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
