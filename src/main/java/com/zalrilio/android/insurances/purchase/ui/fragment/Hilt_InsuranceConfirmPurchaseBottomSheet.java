/*
 * Base for the purchase confirmation bottom sheet that handles attaching and dependency injection.
 * On attach it wraps the host context once through initContext and then asks the generated
 * component to inject the subclass. getContext returns that cached wrapper, and the layout
 * inflater is cloned over a wrapper of its own, so both lookups reach the component.
 */
package com.zalrilio.android.insurances.purchase.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InsuranceConfirmPurchaseBottomSheet extends AuthenticatedBottomSheet {

    private ContextWrapper componentContext;
    private boolean contextFixApplied;
    /**
     * Starts false and flips just before the injector runs, so injection happens at most once per
     * instance even across repeated attaches.
     */
    private boolean injected = false;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: when detached with the flag false, this gives null; when detached with the flag
        // true, it still goes through initContext and returns componentContext.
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((InsuranceConfirmPurchaseBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .unsafeCast(this)).generatedComponent())
                    .injectInsuranceConfirmPurchaseBottomSheet((InsuranceConfirmPurchaseBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes when no wrapper exists yet or when the wrapper resolves to this same activity; a
        // second attach to another activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
