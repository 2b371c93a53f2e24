/*
 * Base activity that injects dependencies into PaycheckCompanyNameActivity a single time. Its
 * constructor registers a context-available listener, and that listener calls inject. inject casts
 * this instance to the component holder, takes its component as the PaycheckCompanyNameActivity
 * injector and hands it the activity. Setting the injected flag first makes every repeated call do
 * nothing.
 */
package com.zalrilio.android.certificates.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaycheckCompanyNameActivity extends AuthenticatedActivity {
    private boolean injected = false;

    Hilt_PaycheckCompanyNameActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PaycheckCompanyNameActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PaycheckCompanyNameActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPaycheckCompanyNameActivity((PaycheckCompanyNameActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
