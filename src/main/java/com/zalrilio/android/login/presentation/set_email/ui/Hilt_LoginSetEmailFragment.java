/*
 * Gives LoginSetEmailFragment Hilt injection on top of BaseFragment. On attach, initContext wraps
 * the host context once. inject then passes the fragment to
 * LoginSetEmailFragment_GeneratedInjector, which it takes from the component holder. getContext
 * and the cloned layout inflater both expose the wrapped context rather than the plain one. The
 * injected, componentContext and contextReady fields carry state between these calls. Injection
 * always follows context setup.
 */
package com.zalrilio.android.login.presentation.set_email.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.core.ui.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginSetEmailFragment extends BaseFragment {
    private ContextWrapper componentContext;
    /**
     * Captured on the first initContext call. It decides whether getContext may still return the
     * wrapper once the host context is null.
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
            injected = true;
            ((LoginSetEmailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((LoginSetEmailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and the fix flag was false. In every
        // other case the wrapper is returned, created on demand.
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
        // The wrapper is built around the inflater rather than the host context. The returned
        // clone leaves the inflater from super unchanged.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails with IllegalStateException when an existing wrapper points at another activity,
        // for example when the same instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
