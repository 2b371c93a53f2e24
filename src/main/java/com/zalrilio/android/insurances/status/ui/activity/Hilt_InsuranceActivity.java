/*
 * Base for the insurance activity that injects the subclass once a context becomes available. The
 * constructor registers a listener, and the listener calls inject. inject uses the injected flag
 * so only the first call reaches the generated injector.
 */
package com.zalrilio.android.insurances.status.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InsuranceActivity extends AuthenticatedActivity {

    private boolean injected = false;

    /**
     * Registering during construction puts the listener in place before the activity receives its
     * context.
     */
    Hilt_InsuranceActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InsuranceActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((InsuranceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .unsafeCast(this)).generatedComponent())
                    .injectInsuranceActivity((InsuranceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
