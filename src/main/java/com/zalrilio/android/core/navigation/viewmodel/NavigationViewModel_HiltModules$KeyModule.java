package com.zalrilio.android.core.navigation.viewmodel;

/**
 * The module that provides the map key to a {@link NavigationViewModel}.
 */
public final class NavigationViewModel_HiltModules$KeyModule {
  private NavigationViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; the class holds no state and its private constructor blocks instances.
   */
  public static boolean provide() {
    return true;
  }
}
