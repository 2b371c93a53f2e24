/*
 * Holds a class with no instances whose static provide method always returns true.
 */
package com.zalrilio.android.fci.recipe.ui.viewModels;

public final class RecipeListViewModel_HiltModules$KeyModule {
  private RecipeListViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
