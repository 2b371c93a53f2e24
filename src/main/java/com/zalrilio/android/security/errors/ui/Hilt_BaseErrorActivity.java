/*
 * Serves as the base for BaseErrorActivity and runs Hilt member injection once a Context is
 * available. The constructor registers a listener whose only action is to call inject.
 */
package com.zalrilio.android.security.errors.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseErrorActivity extends AuthenticatedActivity {
  /**
   * Makes inject run only once, so later calls from the listener or elsewhere do nothing.
   */
  private boolean injected = false;

  Hilt_BaseErrorActivity() {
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
    if (!injected) {
      // The flag is set before injection starts, so a call to inject made during injection also
      // returns early.
      injected = true;
      ((BaseErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseErrorActivity((BaseErrorActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
