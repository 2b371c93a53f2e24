/*
 * Base for the insurance purchase fragment that wraps its context and injects dependencies on
 * attach. initContext caches a wrapper of the parent context, and inject passes the subclass to
 * its generated injector once. getContext and onGetLayoutInflater hand callers wrapped contexts.
 */
package com.zalrilio.android.insurances.purchase.ui.fragment;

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

public abstract class Hilt_InsurancePurchaseFragment extends AuthenticatedFragment {

    private ContextWrapper componentContext;
    private boolean contextFixApplied;
    private boolean injected = false;

    /**
     * Does nothing once componentContext is set, so the wrapper and flag are fixed by the first
     * call and later context changes do not rebuild them.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((InsurancePurchaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .unsafeCast(this)).generatedComponent())
                    .injectInsurancePurchaseFragment((InsurancePurchaseFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order here is context first, then injection; after their first run, later calls to
        // either do nothing.
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContext, so the check compares against the wrapper from an earlier
        // attach rather than one built now.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
