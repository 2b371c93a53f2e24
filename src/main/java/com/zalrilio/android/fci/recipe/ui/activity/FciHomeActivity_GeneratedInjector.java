/*
 * Declares one method that takes a FciHomeActivity and injects its dependencies.
 */
package com.zalrilio.android.fci.recipe.ui.activity;

public interface FciHomeActivity_GeneratedInjector {
  void injectFciHomeActivity(FciHomeActivity fciHomeActivity);
}
