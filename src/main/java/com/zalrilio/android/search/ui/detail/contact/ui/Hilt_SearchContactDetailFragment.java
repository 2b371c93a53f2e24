/*
 * Gives the SearchContactDetailFragment subclass a component-aware context and injects it when the
 * fragment attaches. Either onAttach overload first lets the superclass attach, then builds the
 * wrapper through initContext, then calls inject, which does its work only on the first call. The
 * same wrapper, stored in componentContext and never reset here, is what getContext returns, and
 * onGetLayoutInflater clones the inflater into a fresh wrapper.
 */
package com.zalrilio.android.search.ui.detail.contact.ui;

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

public abstract class Hilt_SearchContactDetailFragment extends AuthenticatedFragment {
    private ContextWrapper componentContext;

    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled reported; while false,
     * getContext returns null once the superclass context is gone.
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
        // The flag is set before the injection call, so a second call from the other onAttach
        // overload returns at once.
        injected = true;
        ((SearchContactDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectSearchContactDetailFragment((SearchContactDetailFragment) UnsafeCasts.unsafeCast(this));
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
        // This check runs before initContext because initContext keeps an existing wrapper, so
        // attaching to a different activity would otherwise silently reuse the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
