/*
 * Declares the one method that injects dependencies into a CompaniesInvitationActivity.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation;

public interface CompaniesInvitationActivity_GeneratedInjector {
    void injectCompaniesInvitationActivity(CompaniesInvitationActivity activity);
}
