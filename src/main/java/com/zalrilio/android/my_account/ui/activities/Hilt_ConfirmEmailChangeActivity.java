/*
 * Injects ConfirmEmailChangeActivity's dependencies once its context is available: the constructor
 * registers a listener whose callback calls inject(), which casts the component holder's component
 * to ConfirmEmailChangeActivity_GeneratedInjector and passes this activity in.
 */
package com.zalrilio.android.my_account.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmEmailChangeActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_ConfirmEmailChangeActivity() {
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
    // The flag is set before injecting, so later calls do nothing and a failed injection is not
    // retried either.
    if (!injected) {
      injected = true;
      ((ConfirmEmailChangeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ConfirmEmailChangeActivity>unsafeCast(this));
    }
  }
}
