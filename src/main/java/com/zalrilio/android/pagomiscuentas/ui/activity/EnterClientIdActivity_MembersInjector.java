/*
 * Writes an analytics sender into the activity's analyticsSender field. The constructor keeps a
 * provider of senders, while the static injector receives the sender to write as an argument and
 * replaces whatever the field held.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity;

import com.zalrilio.android.pagomiscuentas.analytics.PMCAnalyticsSender;

import javax.inject.Provider;

public final class EnterClientIdActivity_MembersInjector {
  private final Provider<PMCAnalyticsSender> analyticsSenderProvider;

  public EnterClientIdActivity_MembersInjector(Provider<PMCAnalyticsSender> analyticsSenderProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static void injectPmcAnalyticsSender(EnterClientIdActivity instance,
      PMCAnalyticsSender analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
}
