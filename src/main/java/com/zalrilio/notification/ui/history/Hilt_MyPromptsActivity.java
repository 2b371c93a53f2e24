/*
 * Injects dependencies into a MyPromptsActivity once the activity has a Context. The constructor
 * registers a context-available listener, and that listener calls inject(). inject() gets the
 * activity's generated component, uses it as a MyPromptsActivity_GeneratedInjector and runs it on
 * this instance. The injected flag turns every call after the first into a no-op.
 */
package com.zalrilio.notification.ui.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyPromptsActivity extends AuthenticatedActivity {
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can subclass it.
     */
    Hilt_MyPromptsActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so a second call, from the listener or elsewhere, does
        // nothing.
        if (!injected) {
            injected = true;
            ((MyPromptsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyPromptsActivity(UnsafeCasts.<MyPromptsActivity>unsafeCast(this));
        }
    }
}
