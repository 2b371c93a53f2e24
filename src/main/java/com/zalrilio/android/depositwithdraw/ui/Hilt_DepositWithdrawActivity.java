/*
 * Base activity that runs member injection for DepositWithdrawActivity as soon as a Context
 * becomes available. The constructor registers a listener that calls inject(). inject() takes the
 * activity's component from GeneratedComponentManagerHolder, casts it to
 * DepositWithdrawActivity_GeneratedInjector and passes this activity to it.
 */
package com.zalrilio.android.depositwithdraw.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepositWithdrawActivity extends AuthenticatedActivity {
  /**
   * Set by the first inject() call; later calls return at once, whether they come from the
   * listener or from elsewhere.
   */
  private boolean injected = false;

  Hilt_DepositWithdrawActivity() {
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
    if (injected) {
      return;
    }
    // Set before the injection call, so an inject() that re-enters during injection returns early.
    injected = true;
    ((DepositWithdrawActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDepositWithdrawActivity((DepositWithdrawActivity) UnsafeCasts.unsafeCast(this));
  }
}
