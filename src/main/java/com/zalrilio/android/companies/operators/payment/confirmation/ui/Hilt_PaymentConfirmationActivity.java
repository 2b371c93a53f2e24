/*
 * Injects the payment-confirmation activity's dependencies through an overridden inject, which a
 * listener registered at construction triggers once the activity's context is available.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentConfirmationActivity extends AuthenticatedActivity {

    private boolean injected = false;

    /**
     * Package-private constructor; the listener is registered before any context callback can
     * fire.
     */
    Hilt_PaymentConfirmationActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PaymentConfirmationActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Only the first call injects; the generated component comes from this object itself,
        // which must be a GeneratedComponentManagerHolder.
        if (!this.injected) {
            this.injected = true;
            ((PaymentConfirmationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentConfirmationActivity((PaymentConfirmationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
