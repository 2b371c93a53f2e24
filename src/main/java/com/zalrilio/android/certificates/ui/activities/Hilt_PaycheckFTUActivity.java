/*
 * Base activity that injects dependencies into PaycheckFTUActivity once. The constructor adds a
 * listener, so inject runs when the activity's context becomes available. inject reaches the
 * component through the component-holder cast and calls the PaycheckFTUActivity injector with this
 * activity. The injected flag stops the injection from running a second time.
 */
package com.zalrilio.android.certificates.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaycheckFTUActivity extends AuthenticatedActivity {
    private boolean injected = false;

    Hilt_PaycheckFTUActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PaycheckFTUActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PaycheckFTUActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPaycheckFTUActivity((PaycheckFTUActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
