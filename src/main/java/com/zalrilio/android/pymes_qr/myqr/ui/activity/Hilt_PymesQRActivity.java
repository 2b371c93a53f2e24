/*
 * Injects the activity's dependencies once, as soon as a Context is available. The constructor
 * registers a listener whose callback calls inject, and the injected flag makes any later inject
 * call do nothing. Injection goes through this activity's component, used as a
 * PymesQRActivity_GeneratedInjector.
 */
package com.zalrilio.android.pymes_qr.myqr.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PymesQRActivity extends AuthenticatedActivity {
  private boolean injected =  false;

  Hilt_PymesQRActivity() {
    super();

    this.addContextAvailableListener();
  }

  private void addContextAvailableListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PymesQRActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActivity((PymesQRActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
