/*
 * Runs Hilt field injection for AbstractAuthAnnouncementActivity, which sits on
 * AuthenticatedActivity. The constructor registers a context-available listener, and that listener
 * calls inject(). inject() fetches the component from this instance and uses its injector to fill
 * the subclass fields.
 */
package com.zalrilio.announcements.section;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AbstractAuthAnnouncementActivity extends AuthenticatedActivity {
  /**
   * Set before injecting, so inject() fills the fields at most once however often it is called.
   */
  private boolean injected = false;

  Hilt_AbstractAuthAnnouncementActivity() {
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
      ((AbstractAuthAnnouncementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((AbstractAuthAnnouncementActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
