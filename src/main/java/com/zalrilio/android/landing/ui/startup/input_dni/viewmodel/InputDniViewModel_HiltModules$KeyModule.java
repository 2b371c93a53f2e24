/*
 * Only a static provide method returning true; the private constructor prevents any instance.
 */
package com.zalrilio.android.landing.ui.startup.input_dni.viewmodel;

public final class InputDniViewModel_HiltModules$KeyModule {
   private InputDniViewModel_HiltModules$KeyModule() {
   }

   public static boolean provide() {
      return true;
   }
}
