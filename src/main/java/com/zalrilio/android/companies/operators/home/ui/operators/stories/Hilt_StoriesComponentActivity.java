/*
 * Runs field injection for the stories activity once, when its context becomes available, from a
 * listener added in the constructor.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.stories;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.core.ui.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoriesComponentActivity extends BaseActivity {

    private boolean injected = false;

    /**
     * Package-private, so only same-package subclasses can call it.
     */
    Hilt_StoriesComponentActivity() {
        addContextAvailableListener();
    }

    private void addContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StoriesComponentActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag guards against double injection; the cast chain requires this object to
        // implement GeneratedComponentManagerHolder and to be a StoriesComponentActivity, or a
        // ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ((StoriesComponentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoriesComponentActivity((StoriesComponentActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
