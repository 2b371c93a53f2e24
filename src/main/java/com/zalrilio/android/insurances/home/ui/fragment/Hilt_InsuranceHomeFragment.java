/*
 * Base for the insurance home fragment that builds a component-aware context and injects the
 * subclass once it attaches. Attach calls initContext to wrap the host context, then inject, which
 * casts this to a component holder and hands the subclass to its generated injector. getContext
 * and onGetLayoutInflater both expose wrapped contexts. The componentContext and injected fields
 * keep wrapping and injection to one time each per instance.
 */
package com.zalrilio.android.insurances.home.ui.fragment;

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

public abstract class Hilt_InsuranceHomeFragment extends AuthenticatedFragment {

    /**
     * Created lazily on first need and then reused; null until initContext runs.
     */
    private ContextWrapper componentContext;
    /**
     * Holds whatever isFragmentGetContextFixDisabled reported when the wrapper was built;
     * getContext reads it to decide whether a detached fragment yields null.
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
        // Both onAttach overloads call this, so the flag stops a second injection when they run
        // for the same attach.
        if (!injected) {
            injected = true;
            ((InsuranceHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .unsafeCast(this)).generatedComponent())
                    .injectInsuranceHomeFragment((InsuranceHomeFragment) UnsafeCasts.unsafeCast(this));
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
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
