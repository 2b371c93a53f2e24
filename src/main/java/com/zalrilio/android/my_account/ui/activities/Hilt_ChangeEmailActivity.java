/*
 * Injects ChangeEmailActivity's dependencies, on top of EnterTextActivity, once the context is
 * available; the constructor's listener calls inject(), which casts the holder's component to
 * ChangeEmailActivity_GeneratedInjector.
 */
package com.zalrilio.android.my_account.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeEmailActivity extends EnterTextActivity {
  private boolean injected = false;

  Hilt_ChangeEmailActivity() {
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
    // Setting the flag first makes every later call a no-op, even after a failed injection.
    if (!injected) {
      injected = true;
      ((ChangeEmailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ChangeEmailActivity>unsafeCast(this));
    }
  }
}
