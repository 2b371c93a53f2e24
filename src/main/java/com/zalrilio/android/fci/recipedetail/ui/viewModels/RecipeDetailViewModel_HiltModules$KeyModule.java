/*
 * Non-instantiable holder whose static provide method always returns true.
 */
package com.zalrilio.android.fci.recipedetail.ui.viewModels;

public final class RecipeDetailViewModel_HiltModules$KeyModule {
  private RecipeDetailViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
