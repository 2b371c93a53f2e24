/*
 * Offers one static provide method that always returns true; instances cannot be created.
 */
package com.zalrilio.android.landing.ui.startup.email_sent.viewmodel;

public final class SentEmailViewModel_HiltModules$KeyModule {
   private SentEmailViewModel_HiltModules$KeyModule() {
   }

   public static boolean provide() {
      return true;
   }
}
