/*
 * Injects the activity's dependencies once a context becomes available, through a listener
 * registered in the constructor. The injected flag keeps repeated calls to inject from injecting
 * twice.
 */
package com.zalrilio.android.aliasandcbu.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeAliasActivity extends AuthenticatedActivity {
   private boolean injected = false;

   /**
    * Registering in the constructor puts the listener in place before the activity receives its
    * context.
    */
   Hilt_ChangeAliasActivity() {
      this.addContextAvailableListener();
   }

   private void addContextAvailableListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ChangeAliasActivity.this.inject();
         }
      });
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ChangeAliasActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((ChangeAliasActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
