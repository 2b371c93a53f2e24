/*
 * Injects RecoverHowToActivity's dependencies once, when its context first becomes available: the
 * constructor registers a listener calling inject(), and the injected flag turns later calls into
 * no-ops.
 */
package com.zalrilio.android.recover_selfie.presentation.how_to;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecoverHowToActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RecoverHowToActivity() {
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
      // Set before the cast and injector call, so a failed injection is not retried; the cast to
      // RecoverHowToActivity_GeneratedInjector throws ClassCastException if the component lacks
      // that interface.
      injected = true;
      ((RecoverHowToActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectRecoverHowToActivity(UnsafeCasts.<RecoverHowToActivity>unsafeCast(this));
    }
  }
}
