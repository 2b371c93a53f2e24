/*
 * Injects the shortcuts activity's fields as soon as its context becomes available, using a
 * listener registered from the constructor.
 */
package com.zalrilio.android.shortcuts_section.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShortcutsActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_ShortcutsActivity() {
    super();
    // Registering during construction puts the listener in place before the activity's context is
    // attached.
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
    // The flag turns any later call, from the listener or a subclass, into a no-op.
    if (!injected) {
      injected = true;
      ((ShortcutsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
