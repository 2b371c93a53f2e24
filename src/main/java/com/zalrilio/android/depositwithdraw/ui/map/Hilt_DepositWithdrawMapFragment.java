/*
 * Base class for DepositWithdrawMapFragment that runs injection when the fragment attaches. Each
 * onAttach overload wraps the host context in a component-aware ContextWrapper and then calls
 * inject(). inject() treats this fragment as a component holder and has the component populate the
 * map fragment's fields. getContext and the layout inflater hand out wrapped contexts, so the
 * fragment's component is reachable from anything built with them.
 */
package com.zalrilio.android.depositwithdraw.ui.map;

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

public abstract class Hilt_DepositWithdrawMapFragment extends AuthenticatedFragment {
    private ContextWrapper componentContextWrapper;

    private boolean contextFixApplied;

    /**
     * Flipped to true before injecting, so a repeated attach never runs the component injection a
     * second time.
     */
    private boolean injected129 = false;

    private void initContext() {
        // Builds the wrapper lazily just once, and records the flag from the same base context at
        // the same time.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected129) {
            injected129 = true;
            ((DepositWithdrawMapFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDepositWithdrawMapFragment((DepositWithdrawMapFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While there is no base context and the recorded flag is false this returns null; in
        // every other case it returns the cached wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            initContext();
            return componentContextWrapper;
        }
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
        ContextWrapper wrapper = componentContextWrapper;
        // Stops reattachment to a different activity, since the cached wrapper and the injected
        // members refer to the original one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
