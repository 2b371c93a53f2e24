/*
 * Injects a ConfirmTransferActivity once, when its context first becomes available. The
 * constructor registers a listener whose callback calls inject(), which takes the generated
 * component from this object as a GeneratedComponentManagerHolder and hands this activity to it as
 * a ConfirmTransferActivity_GeneratedInjector.
 */
package com.zalrilio.android.transfers.confirm.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfirmTransferActivity extends AuthenticatedActivity {
  /**
   * Set before the injector call, so later context callbacks or direct inject() calls do nothing,
   * and a call that throws is not retried.
   */
  private boolean injected = false;

  Hilt_ConfirmTransferActivity() {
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
      injected = true;
      ((ConfirmTransferActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfirmTransferActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
