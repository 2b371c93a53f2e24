/*
 * Static provide always yields true, and the private constructor keeps the class uninstantiable.
 */
package com.zalrilio.android.landing.ui.startup.input_email.viewmodel;

public final class InputEmailViewModel_HiltModules$KeyModule {
   private InputEmailViewModel_HiltModules$KeyModule() {
   }

   public static boolean provide() {
      return true;
   }
}
