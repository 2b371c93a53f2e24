/*
 * Declares the method the Hilt component uses to inject a BaseErrorActivity.
 */
package com.zalrilio.android.security.errors.ui;

public interface BaseErrorActivity_GeneratedInjector {
  void injectBaseErrorActivity(BaseErrorActivity baseErrorActivity);
}
