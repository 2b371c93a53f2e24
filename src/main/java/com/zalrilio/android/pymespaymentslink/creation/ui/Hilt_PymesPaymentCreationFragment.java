/*
 * Wraps the fragment's host context through FragmentComponentManager and injects dependencies into
 * this fragment as a PymesPaymentCreationFragment. Both onAttach overloads call initContext() and
 * then inject(). getContext() returns the cached wrapper, while onGetLayoutInflater() clones the
 * inflater onto a fresh wrapper. componentContext, contextFixApplied and injected are filled on
 * the first attach and kept afterwards.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui;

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

public abstract class Hilt_PymesPaymentCreationFragment extends AuthenticatedFragment {
    /**
     * initContext() builds this once and reuses it; contextFixApplied is set in the same step, so
     * a true flag implies a non-null wrapper.
     */
    private ContextWrapper componentContext;
    private boolean contextFixApplied;
    private boolean injected = false;

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // injected is set first, so repeated or nested calls return at once and a failed injection
        // is not retried.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PymesPaymentCreationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((PymesPaymentCreationFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context, this returns null unless contextFixApplied is true; in that case
        // it returns the wrapper from the earlier attach, because initContext() finds it already
        // set.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach, so super.getContext() already returns the new host when
        // the wrapper is built.
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment receive a clone of the default inflater, built on the
        // context from FragmentComponentManager.createContextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, its activity must be the one now attaching, or checkState
        // fails with the quoted message. A repeat call for the same attach is absorbed by the
        // guards in initContext() and inject().
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
