/*
 * Injects the SearchHomeActivity subclass once the activity's context becomes available, through a
 * listener registered in the constructor.
 */
package com.zalrilio.android.search.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchHomeActivity extends AuthenticatedActivity {
    private boolean injected = false;

    Hilt_SearchHomeActivity() {
        addContextAvailableListener();
    }

    /**
     * The listener is registered during construction so it is in place before the context becomes
     * available; inject then runs from the callback.
     */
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
        // This guard makes repeated calls, from the callback or a subclass, return without
        // injecting again.
        if (injected) {
            return;
        }
        injected = true;
        ((SearchHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectSearchHomeActivity((SearchHomeActivity) UnsafeCasts.unsafeCast(this));
    }
}
