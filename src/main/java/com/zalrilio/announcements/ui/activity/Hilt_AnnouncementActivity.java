/*
 * Runs Hilt field injection for AnnouncementActivity. The constructor registers a
 * context-available listener, the listener calls inject(), and inject() takes the component from
 * this instance and passes the AnnouncementActivity to its injector.
 */
package com.zalrilio.announcements.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AnnouncementActivity extends BaseActivity {
  /**
   * Set before injecting, so repeated calls to inject() from any caller have no effect.
   */
  private boolean injected = false;

  Hilt_AnnouncementActivity() {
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
      ((AnnouncementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AnnouncementActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
