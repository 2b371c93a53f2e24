/*
 * Hooks MyBusinessFragment into Hilt: both onAttach overloads wrap the host context with
 * FragmentComponentManager and then inject the fragment through the
 * MyBusinessFragment_GeneratedInjector that its component returns. getContext and the layout
 * inflater both hand out a context wrapped for this fragment, so lookups and inflated views see
 * that wrapper rather than the bare host. The wrapper and the injected flag form the shared state,
 * and each is set only once per instance.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.ui;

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

public abstract class Hilt_MyBusinessFragment extends AuthenticatedFragment {
    /**
     * Built lazily by initContext on first attach or getContext, then reused for the fragment's
     * lifetime.
     */
    private ContextWrapper componentContext;
    private boolean contextFixEnabled;
    /**
     * Both onAttach overloads end in inject(), and this flag keeps a second call from injecting
     * again.
     */
    private boolean injected;

    public Hilt_MyBusinessFragment() {
        this.injected = false;
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, and then consulted by getContext.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // Casting this to GeneratedComponentManagerHolder and then to MyBusinessFragment holds
            // only when the runtime object is that concrete subclass; any other class fails here
            // with a ClassCastException.
            Object obj = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ((MyBusinessFragment_GeneratedInjector) obj).injectFragment((MyBusinessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Without a host and with the flag false, callers get null instead of a wrapper.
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
        // Cloning the inflater with a wrapped context makes views inflated for this fragment
        // resolve against the fragment's wrapper instead of the plain activity.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails with the given message when a wrapper already exists for a different activity, for
        // example when the same instance is attached again to a new activity.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
