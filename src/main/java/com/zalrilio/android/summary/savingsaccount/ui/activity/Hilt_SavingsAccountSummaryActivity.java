/*
 * Performs Hilt field injection for SavingsAccountSummaryActivity on top of AuthenticatedActivity.
 * The constructor registers a listener so inject() runs once the activity's context is available.
 * inject() fetches the component from this object as a GeneratedComponentManagerHolder and passes
 * the activity to that component's injector.
 */
package com.zalrilio.android.summary.savingsaccount.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SavingsAccountSummaryActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_SavingsAccountSummaryActivity() {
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
    // Guards against repeat calls, so injection happens at most once per instance.
    if (!injected) {
      injected = true;
      ((SavingsAccountSummaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SavingsAccountSummaryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
