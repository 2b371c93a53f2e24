/*
 * Injects RateInAppActivity's dependencies once the activity first gets a context. The constructor
 * registers a context listener that calls inject, which gets the activity's component and hands
 * the activity to its RateInAppActivity_GeneratedInjector.
 */
package com.zalrilio.android.core.ui.rateinapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RateInAppActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_RateInAppActivity() {
    addContextAvailableListener();
  }

  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RateInAppActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later inject call returns at once.
      injected = true;
      ((RateInAppActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRateInAppActivity(UnsafeCasts.<RateInAppActivity>unsafeCast(this));
    }
  }
}
