/*
 * Declares the one method through which a FakeHomeActivity receives its injected dependencies.
 */
package com.zalrilio.android.fakehome.ui;

public interface FakeHomeActivity_GeneratedInjector {
  void injectFakeHomeActivity(FakeHomeActivity activity);
}
