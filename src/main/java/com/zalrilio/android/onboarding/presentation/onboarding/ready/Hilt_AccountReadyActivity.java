/*
 * Supplies an AccountReadyActivity with its dependencies exactly once. A listener added in the
 * constructor runs inject() as soon as a context is available. The injected flag turns any later
 * call, including one from a subclass, into a no-op.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.ready;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the dependencies of {@link AccountReadyActivity} using Hilt
 * once its context becomes available.
 */
public abstract class Hilt_AccountReadyActivity extends BaseActivity {
  /**
   * Guards inject(). It becomes true on the first call and stays true for the instance's lifetime.
   */
  private boolean injected = false;

  Hilt_AccountReadyActivity() {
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
    if (injected){
      return;
    }
    // Setting the flag first means a nested or repeated inject() call returns before reaching the
    // component.
    injected = true;
    ((AccountReadyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AccountReadyActivity>unsafeCast(this));
  }
}
