/*
 * Holds one static method that always returns true; the private constructor blocks instances.
 */
package com.zalrilio.android.landing.ui.landing.viewmodel;

public final class LandingViewModel_HiltModules$KeyModule {
   private LandingViewModel_HiltModules$KeyModule() {
   }

   public static boolean provide() {
      return true;
   }
}
