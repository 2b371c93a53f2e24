/*
 * Hooks a fragment into Hilt dependency injection. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects the concrete UpdateInformationFragment at most once
 * through UpdateInformationFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views reach the fragment's component. Both onAttach
 * overloads run initContext before inject, and they share the componentContext, contextReady and
 * injected fields.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.information;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.security.session.base.AuthenticatedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateInformationFragment extends AuthenticatedFragment {
    private ContextWrapper componentContext;
    /**
     * Set once, from the FragmentGetContextFix flag. When it is true, getContext keeps returning
     * the wrapper after the host context has become null.
     */
    private boolean contextReady;
    private boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a second onAttach call skips injection.
            // If injection throws, the flag stays set and nothing retries.
            injected = true;
            ((UpdateInformationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((UpdateInformationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists and was built over a
        // different activity from the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
