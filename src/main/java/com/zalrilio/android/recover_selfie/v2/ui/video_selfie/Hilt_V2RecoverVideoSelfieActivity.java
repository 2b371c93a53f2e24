/*
 * Base activity that injects the members of V2RecoverVideoSelfieActivity. The constructor
 * registers a context listener that calls inject(). inject() casts this to a component holder,
 * takes its generated component and injects the activity through it. A flag limits injection to a
 * single run.
 */
package com.zalrilio.android.recover_selfie.v2.ui.video_selfie;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.announcements.section.AbstractAnnouncementActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_V2RecoverVideoSelfieActivity extends AbstractAnnouncementActivity {
  private boolean injected = false;

  Hilt_V2RecoverVideoSelfieActivity() {
    _initHiltInternal();
  }

  // Runs member injection as soon as the activity has a context.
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
    // Any later call, from the listener or elsewhere, returns without injecting again.
    if (!injected) {
      // The flag is set before injecting, so a reentrant call during injection also returns early.
      injected = true;
      ((V2RecoverVideoSelfieActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((V2RecoverVideoSelfieActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
