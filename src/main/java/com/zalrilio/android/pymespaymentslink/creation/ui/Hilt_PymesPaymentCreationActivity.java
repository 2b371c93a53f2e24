/*
 * Injects dependencies into this activity once it has a context. The constructor registers a
 * listener, and when the context becomes available the listener calls inject(), which passes this
 * instance to the component's PymesPaymentCreationActivity_GeneratedInjector.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PymesPaymentCreationActivity extends AuthenticatedActivity {
    /**
     * Never cleared once set, so inject() does its work at most once per instance.
     */
    private boolean injected = false;

    class ContextAvailableListener implements OnContextAvailableListener {
        ContextAvailableListener() {
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public void onContextAvailable(Context context) {
            Hilt_PymesPaymentCreationActivity.this.inject();
        }
    }

    Hilt_PymesPaymentCreationActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new ContextAvailableListener());
    }

    @Override
    protected void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector call, so a nested inject() returns early; the casts
        // throw ClassCastException unless this object is both a GeneratedComponentManagerHolder
        // and a PymesPaymentCreationActivity.
        this.injected = true;
        ((PymesPaymentCreationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((PymesPaymentCreationActivity) UnsafeCasts.unsafeCast(this));
    }
}
