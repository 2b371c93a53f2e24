/*
 * Injects RecoverNewPinActivity's dependencies through its generated component the first time the
 * context is available, with the injected flag guarding against a second injection.
 */
package com.zalrilio.android.recover_selfie.presentation.new_pin.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecoverNewPinActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RecoverNewPinActivity() {
    // Registering here, during construction, puts the listener in place before any context is
    // attached, so the first availability event is not missed.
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
      // Flipped before injecting, so an exception during injection leaves the flag true and blocks
      // any retry.
      injected = true;
      ((RecoverNewPinActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectRecoverNewPinActivity(UnsafeCasts.<RecoverNewPinActivity>unsafeCast(this));
    }
  }
}
