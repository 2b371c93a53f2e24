/*
 * Gives the SearchContactFragment subclass a component-aware context and injects it when the
 * fragment attaches. Each onAttach overload attaches the superclass, builds the wrapper once
 * through initContext, then calls inject, which runs its body only on the first call. getContext
 * hands out the stored componentContext, which is not cleared here. The layout inflater is cloned
 * into a fresh wrapper so that inflated views see this fragment's component.
 */
package com.zalrilio.android.search.ui.home.contact;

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

public abstract class Hilt_SearchContactFragment extends AuthenticatedFragment {
    private ContextWrapper componentContext;

    /**
     * Stores what FragmentGetContextFix.isFragmentGetContextFixDisabled reported; while false,
     * getContext returns null after the superclass context becomes null.
     */
    private boolean contextFixApplied;
    private boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (injected) {
            return;
        }
        // The flag is set before injecting, so the other onAttach overload calling inject again
        // finds it true and returns.
        injected = true;
        ((SearchContactFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectSearchContactFragment((SearchContactFragment) UnsafeCasts.unsafeCast(this));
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
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // This must be checked before initContext, which keeps any existing wrapper; a reattach to
        // another activity would otherwise keep the first activity's wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
