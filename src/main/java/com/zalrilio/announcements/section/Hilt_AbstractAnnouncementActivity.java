/*
 * Runs Hilt field injection for AbstractAnnouncementActivity as soon as the activity's context is
 * available. The constructor registers a listener, the listener calls inject(), and inject() asks
 * this instance for its component and passes the subclass instance to that component's injector.
 */
package com.zalrilio.announcements.section;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbstractAnnouncementActivity extends BaseActivity {
  /**
   * Set before injecting, so later calls to inject() from the listener or any other caller do
   * nothing.
   */
  private boolean injected = false;

  Hilt_AbstractAnnouncementActivity() {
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
      ((AbstractAnnouncementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AbstractAnnouncementActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
