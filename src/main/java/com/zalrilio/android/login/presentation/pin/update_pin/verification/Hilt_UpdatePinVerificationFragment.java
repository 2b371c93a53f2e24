/*
 * Extends BaseFragment with Hilt injection for UpdatePinVerificationFragment. Attaching creates a
 * component-aware ContextWrapper over the host context. Then it casts this object to
 * GeneratedComponentManagerHolder and calls
 * UpdatePinVerificationFragment_GeneratedInjector.injectFragment on the returned component. The
 * three fields tie the methods together: initContext fills componentContext and contextReady,
 * inject flips injected, and getContext reads the first two. Both onAttach overloads call
 * initContext and then inject. Because of the injected flag, a second call changes nothing.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.verification;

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

public abstract class Hilt_UpdatePinVerificationFragment extends BaseFragment {
    /**
     * Built lazily in initContext and never cleared in this class. getContext returns it in place
     * of the raw host context.
     */
    private ContextWrapper componentContext;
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
            // Marked true first, so repeated calls from either onAttach overload inject only once.
            injected = true;
            ((UpdatePinVerificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((UpdatePinVerificationFragment) UnsafeCasts.unsafeCast(this));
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
        // The check passes on the first attach, when no wrapper exists yet. Otherwise the activity
        // under the wrapper must be the same instance as the one attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
