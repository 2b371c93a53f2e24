/*
 * Declares the one method the component uses to inject SearchContactDetailFragment.
 */
package com.zalrilio.android.search.ui.detail.contact.ui;

public interface SearchContactDetailFragment_GeneratedInjector {
  void injectSearchContactDetailFragment(SearchContactDetailFragment searchContactDetailFragment);
}
