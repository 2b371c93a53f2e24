/*
 * Declares the one method the component uses to inject SearchHomeActivity.
 */
package com.zalrilio.android.search.ui.home;

public interface SearchHomeActivity_GeneratedInjector {
  void injectSearchHomeActivity(SearchHomeActivity searchHomeActivity);
}
