/*
 * Gives PurchasedInsuranceDetailFragment Hilt injection on top of AuthenticatedFragment. When
 * attached, either onAttach overload wraps the host context in a Hilt component context and runs
 * inject, which uses the injected flag so the injector is called only once. getContext and the
 * layout inflater both hand out the wrapped context, so views and callers see the component
 * context.
 */
package com.zalrilio.android.insurances.detail.ui.fragment;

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

public abstract class Hilt_PurchasedInsuranceDetailFragment extends AuthenticatedFragment {
    /**
     * Created lazily by initContext and then kept for the fragment's lifetime; null before the
     * first attach.
     */
    private ContextWrapper componentContext;

    private boolean contextFixApplied;

    private boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records, once, what FragmentGetContextFix reports for the host context; getContext
            // reads it when there is no host.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call this method, so the flag keeps the injector from running
        // twice.
        if (!injected) {
            injected = true;
            ((PurchasedInsuranceDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPurchasedInsuranceDetailFragment((PurchasedInsuranceDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a host context and with the flag false this returns null instead of a wrapper.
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the component wrapper lets views inflated through this inflater resolve the
        // fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails unless this is the first attach or the new activity matches the one behind the
        // existing wrapper, since the wrapper is never rebuilt.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
