/*
 * Exposes a static method returning true and cannot be instantiated.
 */
package com.zalrilio.android.landing.ui.splash;

public final class SplashViewModel_HiltModules$KeyModule {
   private SplashViewModel_HiltModules$KeyModule() {
   }

   public static boolean provide() {
      return true;
   }
}
