/*
 * Adds one-time injection to the pending-payments activity: a context-available listener
 * registered in the constructor calls inject, which fetches the generated component from this
 * object and passes this activity to its injector method.
 */
package com.zalrilio.android.companies.operators.payment.payments.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PendingPaymentsActivity extends AuthenticatedActivity {

    private boolean injected = false;

    Hilt_PendingPaymentsActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PendingPaymentsActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before the injector call, so a repeated callback does nothing; both
        // casts throw ClassCastException if this object is not of the expected types.
        if (!this.injected) {
            this.injected = true;
            ((PendingPaymentsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPendingPaymentsActivity((PendingPaymentsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
