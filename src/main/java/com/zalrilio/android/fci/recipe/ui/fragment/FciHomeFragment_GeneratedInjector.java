package com.zalrilio.android.fci.recipe.ui.fragment;

/**
 * Hilt_FciHomeFragment casts its component to this to inject the fragment.
 */
public interface FciHomeFragment_GeneratedInjector {
  void injectFciHomeFragment(FciHomeFragment fciHomeFragment);
}
