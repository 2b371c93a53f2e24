/*
 * Connects the splash activity to its dependency component and to view model creation. Each
 * constructor registers a listener so inject runs once the context is available; the lazily built
 * component manager is shared by generatedComponent, inject and the saved state setup in onCreate.
 * onDestroy clears the saved state holder that onCreate obtained.
 */
package com.zalrilio.android.landing.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * volatile so a manager published inside the lock is seen fully built by threads reading it
    * outside the lock.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Stays null when the application is not a GeneratedComponentManager, which the null check in
    * onDestroy allows for.
    */
   private SavedStateHandleHolder savedStateHandleHolder;
   private boolean injected = false;

   Hilt_SplashActivity() {
      this.registerContextListener();
   }

   Hilt_SplashActivity(int contentLayoutId) {
      super(contentLayoutId);
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         public void onContextAvailable(Context context) {
            Hilt_SplashActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Extras are set only on an invalid holder, so a holder that is already valid keeps its
         // current extras.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking: the second null check inside the lock keeps two racing threads from
    * each creating a manager.
    */
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Overriding this changes the manager that componentManager caches on first use.
    */
   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass's default factory rather than replacing it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   protected void inject() {
      // Guarded so repeated context-available callbacks still inject only once.
      if (!this.injected) {
         this.injected = true;
         ((SplashActivity_GeneratedInjector)this.generatedComponent()).injectSplashActivity((SplashActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandles();
   }

   protected void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
