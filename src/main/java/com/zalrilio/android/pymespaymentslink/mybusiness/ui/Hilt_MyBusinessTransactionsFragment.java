/*
 * Hooks MyBusinessTransactionsFragment into Hilt while passing the type parameters D and V
 * straight through to TransactionsFragment. On each attach, initContext wraps the host context
 * once with FragmentComponentManager. inject() then asks the fragment's component for a
 * MyBusinessTransactionsFragment_GeneratedInjector and injects the fragment a single time.
 * getContext and onGetLayoutInflater expose that same wrapper, so inflated views and context
 * lookups go through it. The wrapper, the context flag and the injected flag are the only state,
 * and none of them is ever reset.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.transactions.domain.source.TransactionDataSource;
import com.zalrilio.android.transactions.presentation.list.ui.TransactionsFragment;
import com.zalrilio.android.transactions.presentation.list.viewmodel.TransactionsViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyBusinessTransactionsFragment<D extends TransactionDataSource, V extends TransactionsViewModel<D>> extends TransactionsFragment<D, V> {
    /**
     * Null until the first attach or getContext; after that the same wrapper is always returned.
     */
    private ContextWrapper componentContext;
    private boolean contextFixEnabled;
    /**
     * Guards against injecting twice when both onAttach overloads run for one attach.
     */
    private boolean injected;

    public Hilt_MyBusinessTransactionsFragment() {
        this.injected = false;
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once alongside the wrapper; later calls to initContext leave it unchanged.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // The casts succeed only if the runtime object is a MyBusinessTransactionsFragment
            // that implements GeneratedComponentManagerHolder; with generic D and V, any concrete
            // subclass must still be that type.
            Object obj = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ((MyBusinessTransactionsFragment_GeneratedInjector) obj).injectFragment((MyBusinessTransactionsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag read in initContext is
        // false; otherwise the lazily built wrapper is returned.
        if (super.getContext() == null && !contextFixEnabled) {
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
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the fragment's wrapper, so views inflated here see it.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper tied to another activity means this instance was reattached elsewhere; the
        // check fails with the message shown, before injection runs.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
