/*
 * Declares the single method that injects a RateInAppActivity's dependencies.
 */
package com.zalrilio.android.core.ui.rateinapp;

public interface RateInAppActivity_GeneratedInjector {
  void injectRateInAppActivity(RateInAppActivity rateInAppActivity);
}
