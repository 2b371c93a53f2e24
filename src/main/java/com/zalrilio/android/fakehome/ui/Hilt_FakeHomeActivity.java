/*
 * Base for FakeHomeActivity that runs member injection once the activity's context becomes
 * available. The constructor registers a listener whose callback calls inject. inject reaches the
 * generated component by casting this activity to GeneratedComponentManagerHolder, and that
 * component must implement FakeHomeActivity_GeneratedInjector or the cast fails.
 */
package com.zalrilio.android.fakehome.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FakeHomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_FakeHomeActivity() {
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
      // Setting the flag before injecting means a second call, whether from the listener or a
      // subclass, or a re-entrant one during injection, does nothing.
      injected = true;
      FakeHomeActivity_GeneratedInjector injector =
          (FakeHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      FakeHomeActivity fakeHomeActivity = UnsafeCasts.unsafeCast(this);
      injector.injectFakeHomeActivity(fakeHomeActivity);
    }
  }
}
