/*
 * Non-instantiable holder whose only method, provide, returns true on every call.
 */
package com.zalrilio.android.search.ui.detail.contact.ui;

public final class SearchContactDetailViewModel_HiltModules$KeyModule {
  private SearchContactDetailViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
