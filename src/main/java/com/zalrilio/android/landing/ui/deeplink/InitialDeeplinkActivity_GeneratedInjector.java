package com.zalrilio.android.landing.ui.deeplink;

/**
 * inject() casts the result of generatedComponent() to this type and passes the activity to it.
 */
public interface InitialDeeplinkActivity_GeneratedInjector {
  void injectActivity(InitialDeeplinkActivity initialDeeplinkActivity);
}
