/*
 * Exposes one static provide() that always returns true, and the class cannot be instantiated.
 */
package com.zalrilio.android.home_component.viewmodel;

public final class ComponentViewModel_HiltModules$KeyModule {
  private ComponentViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
