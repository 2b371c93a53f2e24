/*
 * Lets the activity's component fill a StartupActivity's fields in one call.
 */
package com.zalrilio.android.landing.ui.startup;

public interface StartupActivity_GeneratedInjector {
   void injectStartupActivity(StartupActivity activity);
}
