/*
 * Declares one method that takes a RecipeDetailActivity and injects its dependencies.
 */
package com.zalrilio.android.fci.recipedetail.ui.activity;

public interface RecipeDetailActivity_GeneratedInjector {
  void injectRecipeDetailActivity(RecipeDetailActivity recipeDetailActivity);
}
