/*
 * Declares one method that takes a RecipeDetailFragment and injects its dependencies.
 */
package com.zalrilio.android.fci.recipedetail.ui.fragment;

public interface RecipeDetailFragment_GeneratedInjector {
  void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment);
}
