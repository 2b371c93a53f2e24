/*
 * Injects an EditPhoneActivity's dependencies a single time. The constructor hooks a
 * context-available listener that triggers inject(), and a guard flag makes any repeated call do
 * nothing.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the dependencies of {@link EditPhoneActivity} using Hilt
 * once its context becomes available.
 */
public abstract class Hilt_EditPhoneActivity extends BaseActivity {
  /**
   * Flipped to true by the first inject() and left set, so later calls return without touching the
   * component.
   */
  private boolean injected = false;

  Hilt_EditPhoneActivity() {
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
    // The flag is set before the component is asked for the injector and fills this activity's
    // fields.
    injected = true;
    ((EditPhoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<EditPhoneActivity>unsafeCast(this));
  }
}
