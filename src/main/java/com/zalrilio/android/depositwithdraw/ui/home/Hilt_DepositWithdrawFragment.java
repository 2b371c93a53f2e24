/*
 * Base class for DepositWithdrawFragment that hooks dependency injection into the attach
 * lifecycle. Both onAttach overloads first build a ContextWrapper around the host context and then
 * call inject(). inject() casts this fragment to a component holder and asks its component to fill
 * the subclass's fields. getContext and onGetLayoutInflater return wrapped contexts, so lookups
 * and inflated views resolve against the fragment's component.
 */
package com.zalrilio.android.depositwithdraw.ui.home;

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

public abstract class Hilt_DepositWithdrawFragment extends AuthenticatedFragment {
    private ContextWrapper componentContextWrapper;

    private boolean contextFixApplied;

    /**
     * Set before the component call, so a later attach or a re-entrant call skips injection for
     * the rest of this instance's life.
     */
    private boolean injected128 = false;

    private void initContext() {
        // The wrapper and the flag are computed only once, and later calls reuse the context
        // captured at the first attach.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected128) {
            injected128 = true;
            ((DepositWithdrawFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDepositWithdrawFragment((DepositWithdrawFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns the platform's null while detached unless the flag read in initContext is true;
        // otherwise it returns the cached wrapper.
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
        // Fails if an earlier attach bound the wrapper to a different activity, because that
        // wrapper and the injected fields belong to the first host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
