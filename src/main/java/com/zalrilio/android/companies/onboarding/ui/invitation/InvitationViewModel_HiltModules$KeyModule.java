/*
 * Holds one static check, isKeyEnabled, which always returns true; instances are blocked.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation;

public final class InvitationViewModel_HiltModules$KeyModule {

    private InvitationViewModel_HiltModules$KeyModule() {
    }

    public static boolean isKeyEnabled() {
        return true;
    }
}
