/*
 * Declares the one method the component uses to inject SearchContactFragment.
 */
package com.zalrilio.android.search.ui.home.contact;

public interface SearchContactFragment_GeneratedInjector {
  void injectSearchContactFragment(SearchContactFragment searchContactFragment);
}
