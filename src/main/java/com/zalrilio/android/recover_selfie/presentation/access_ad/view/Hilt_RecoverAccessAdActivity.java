/*
 * Injects RecoverAccessAdActivity's dependencies when the activity's context first becomes
 * available. The constructor registers a listener that calls inject(), and inject() checks a
 * boolean flag so every call after the first does nothing.
 */
package com.zalrilio.android.recover_selfie.presentation.access_ad.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecoverAccessAdActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RecoverAccessAdActivity() {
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
      // The flag is set before the component call, so if injection throws, later calls will not
      // retry it.
      injected = true;
      ((RecoverAccessAdActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
          .injectRecoverAccessAdActivity(UnsafeCasts.<RecoverAccessAdActivity>unsafeCast(this));
    }
  }
}
