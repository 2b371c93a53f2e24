/*
 * Abstract activity base that injects its members at most once, triggered when a context becomes
 * available. The constructor registers a listener that calls inject. inject sets the flag, casts
 * this to a component holder, and hands itself to the SignUpBrokerActivity injector.
 */
package com.zalrilio.android.fci.signup.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignUpBrokerActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_SignUpBrokerActivity() {
    super();

    addContextAvailableListener();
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
    // The flag makes any later call a no-op, whether it comes from a subclass or from another
    // context event.
    if (!injected) {
      injected = true;
      ((SignUpBrokerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SignUpBrokerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
