/*
 * Base activity that injects CedearsSearchActivity's members once a context becomes available. It
 * looks up the component through itself and calls the search-activity injector.
 */
package com.zalrilio.android.cedears.search.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CedearsSearchActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_CedearsSearchActivity() {
    // Registering in the constructor puts the listener in place before creation fires the
    // context-available callback.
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

  // Injects the activity's members only once.
  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before the injector runs, so any further call skips injection, even if this
      // attempt throws.
      injected = true;
      ((CedearsSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCedearsSearchActivity((CedearsSearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
