/*
 * Injects the startup activity's dependencies once its context becomes available, through a
 * listener registered in the constructor.
 */
package com.zalrilio.android.landing.ui.startup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StartupActivity extends BaseActivity {
   private boolean injected = false;

   /**
    * Registering here, before any lifecycle callback, puts the listener in place before the
    * context arrives.
    */
   Hilt_StartupActivity() {
      this.addContextAvailableListener();
   }

   private void addContextAvailableListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_StartupActivity.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      // The flag limits injection to one run per instance; the cast assumes this object is a
      // GeneratedComponentManagerHolder.
      if (!this.injected) {
         this.injected = true;
         ((StartupActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStartupActivity((StartupActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
