/*
 * Lets the fragment's component fill a LandingFragment's fields in one call.
 */
package com.zalrilio.android.landing.ui.landing.fragment;

public interface LandingFragment_GeneratedInjector {
   void injectLandingFragment(LandingFragment fragment);
}
