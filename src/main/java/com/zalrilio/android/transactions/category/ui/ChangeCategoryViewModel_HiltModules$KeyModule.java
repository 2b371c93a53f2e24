/*
 * Holds only a private constructor and a static provide method that always returns true.
 */
package com.zalrilio.android.transactions.category.ui;

public final class ChangeCategoryViewModel_HiltModules$KeyModule {
  private ChangeCategoryViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
