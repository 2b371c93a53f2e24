/*
 * Lets the activity's component fill a SplashActivity's fields in one call.
 */
package com.zalrilio.android.landing.ui.splash;

public interface SplashActivity_GeneratedInjector {
   void injectSplashActivity(SplashActivity activity);
}
