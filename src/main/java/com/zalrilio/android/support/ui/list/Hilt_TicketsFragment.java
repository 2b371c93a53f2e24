/*
 * Gives TicketsFragment a context backed by its Hilt component and runs member injection once.
 * Either onAttach overload calls the superclass, then initContext wraps the base context and
 * inject hands the fragment to the generated component. getContext returns that wrapper instead of
 * the raw context. onGetLayoutInflater clones the inflater over its own wrapper, so inflated views
 * reach the same component.
 */
package com.zalrilio.android.support.ui.list;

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

/**
 * Hilt base class for {@link TicketsFragment}: wraps the fragment context and performs member injection once.
 */
public abstract class Hilt_TicketsFragment extends AuthenticatedFragment {
    /**
     * Built on the first initContext call and reused afterwards; it stays null until the fragment
     * has a base context.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;
    private boolean disableGetContextFix;

    private void initContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        // Both onAttach overloads call this, and the flag limits injection to one pass; setting it
        // before the call means a reentrant inject does nothing.
        if (!injected) {
            injected = true;
            ((TicketsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTicketsFragment((TicketsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached the base context is null and this returns null, unless the flag has
        // disabled the fix; then the wrapper from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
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
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach is accepted only for the activity the existing wrapper already belongs
        // to; any other activity makes the check throw with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContext();
        inject();
    }
}
