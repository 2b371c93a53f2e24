/*
 * Base activity that injects dependencies into CertificateActivity exactly once. The constructor
 * registers a listener that calls inject as soon as a context becomes available. inject casts this
 * to the component holder, fetches its component, and passes the activity to the
 * CertificateActivity injector interface. The injected flag turns any later call into a no-op.
 */
package com.zalrilio.android.certificates.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CertificateActivity extends AuthenticatedActivity {
    private boolean injected = false;

    Hilt_CertificateActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CertificateActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CertificateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectCertificateActivity((CertificateActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
