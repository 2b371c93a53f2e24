/*
 * Abstract activity base that ties Hilt injection to the activity lifecycle. The constructor
 * registers a context-available listener, and that listener calls inject. inject asks the
 * component held by this activity for a SummaryActivity_GeneratedInjector and passes the activity
 * to it.
 */
package com.zalrilio.android.summary.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SummaryActivity extends AuthenticatedActivity {
  /**
   * Set before injecting, so inject does its work at most once, however often it is called.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend it.
   */
  Hilt_SummaryActivity() {
    super();
    _initHiltInternal();
  }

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
    if (!injected) {
      injected = true;
      ((SummaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSummaryActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
