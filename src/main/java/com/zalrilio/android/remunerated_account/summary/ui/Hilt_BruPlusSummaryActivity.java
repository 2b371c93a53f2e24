/*
 * Authenticated base activity that injects the members of BruPlusSummaryActivity. The constructor
 * registers a listener that calls inject() once a context is available. inject() gets the
 * generated component from this activity as a component holder and injects the activity. The
 * injected flag stops repeated injection.
 */
package com.zalrilio.android.remunerated_account.summary.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BruPlusSummaryActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_BruPlusSummaryActivity() {
    _initHiltInternal();
  }

  // Runs member injection as soon as the activity has a context.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Later calls find the flag set and skip injection.
    if (!injected) {
      // The flag is set before the component call, so a call re-entered during injection does not
      // inject twice.
      injected = true;
      ((BruPlusSummaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BruPlusSummaryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
