/*
 * Offers a static provide method that always returns true, in a class whose private constructor
 * prevents instances.
 */
package com.zalrilio.android.fakehome.ui.home.viewmodels;

public final class FakeHomeViewmodel_HiltModules$KeyModule {
  private FakeHomeViewmodel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
