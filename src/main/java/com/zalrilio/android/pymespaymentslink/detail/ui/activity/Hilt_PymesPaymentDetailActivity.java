/*
 * Hooks Hilt injection of the payment detail activity into its creation: the constructor registers
 * a context-available listener whose callback calls inject, and inject asks the generated
 * component to inject the concrete subclass.
 */
package com.zalrilio.android.pymespaymentslink.detail.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PymesPaymentDetailActivity extends AuthenticatedActivity {
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before creation dispatches context
   * availability.
   */
  Hilt_PymesPaymentDetailActivity() {
    addContextAvailableListener();
  }

  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_PymesPaymentDetailActivity.this.inject();
      }
    });
  }

  // Injects this activity through the generated component, only once.
  @Override
  protected void inject() {
    // The flag blocks a second injection if inject is also called directly.
    if (!this.injected) {
      this.injected = true;
      ((PymesPaymentDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PymesPaymentDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
