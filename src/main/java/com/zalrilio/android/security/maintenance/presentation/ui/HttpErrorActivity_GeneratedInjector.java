/*
 * Declares the method the Hilt component uses to inject an HttpErrorActivity.
 */
package com.zalrilio.android.security.maintenance.presentation.ui;

public interface HttpErrorActivity_GeneratedInjector {
  void injectHttpErrorActivity(HttpErrorActivity httpErrorActivity);
}
