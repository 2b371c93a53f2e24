/*
 * Non-instantiable holder whose provide method always returns true.
 */
package com.zalrilio.android.search.ui.filter.viewmodel;

public final class SearchFiltersViewModel_HiltModules$KeyModule {
  private SearchFiltersViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
