/*
 * Gives the invitation activity one-time dependency injection: a listener added in the constructor
 * calls inject, and inject passes this activity to the injector method of the generated component
 * fetched from this same object.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompaniesInvitationActivity extends AuthenticatedActivity {

    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can call it; the listener is in place
     * before the context becomes available.
     */
    Hilt_CompaniesInvitationActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CompaniesInvitationActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Setting the flag first makes every later or re-entrant call do nothing.
        if (!this.injected) {
            this.injected = true;
            ((CompaniesInvitationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCompaniesInvitationActivity((CompaniesInvitationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
