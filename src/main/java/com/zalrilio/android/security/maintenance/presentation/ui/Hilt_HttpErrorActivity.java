/*
 * Gives HttpErrorActivity Hilt member injection. The constructor registers a context-available
 * listener that calls inject. inject then hands this activity to the component, cast to
 * HttpErrorActivity_GeneratedInjector.
 */
package com.zalrilio.android.security.maintenance.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HttpErrorActivity extends BaseActivity {
  /**
   * Once this is true, inject skips the component lookup, so each instance is injected at most
   * once.
   */
  private boolean injected = false;

  Hilt_HttpErrorActivity() {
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
      ((HttpErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHttpErrorActivity((HttpErrorActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
