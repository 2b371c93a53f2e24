/*
 * Static setter that assigns the given home intent provider to the invitation activity's field,
 * with no null check.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation;

import com.zalrilio.android.core.companies.provider.CompaniesHomeIntentProvider;

public final class CompaniesInvitationActivity_MembersInjector {

  public static void injectCompaniesHomeIntentProvider(CompaniesInvitationActivity instance, CompaniesHomeIntentProvider companiesHomeIntentProvider) {
    instance.companiesHomeIntentProvider = companiesHomeIntentProvider;
  }
}
