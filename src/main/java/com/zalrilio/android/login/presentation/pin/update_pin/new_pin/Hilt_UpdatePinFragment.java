/*
 * Makes UpdatePinFragment injectable by Hilt. The first attach builds one ContextWrapper around
 * the host context, and that wrapper is stored in componentContext. inject then hands the fragment
 * to UpdatePinFragment_GeneratedInjector, which is obtained from the component holder, and the
 * injected flag guards the call. getContext returns the stored wrapper instead of the raw context,
 * and the layout inflater is cloned onto a wrapper, so inflated views resolve through the
 * fragment's component. Context setup must come before injection, and each attach path keeps that
 * order.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.new_pin;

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

public abstract class Hilt_UpdatePinFragment extends AuthenticatedFragment {
    private ContextWrapper componentContext;
    private boolean contextReady;
    private boolean injected = false;

    /**
     * Builds the wrapper only while componentContext is null. Later attaches reuse the first
     * wrapper and keep its activity.
     */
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
            ((UpdatePinFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((UpdatePinFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With contextReady false this returns
        // null; with it true, the stored wrapper is returned.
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
        // cloneInContext returns a new inflater bound to a wrapper of this one, so layouts
        // inflated here see the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
