/*
 * Adds Hilt field injection to the home fragment, which builds on AuthenticatedFragment and
 * overrides its protected inject hook. Each onAttach overload calls super, then initContext to
 * cache a component-bound ContextWrapper, then inject to run the generated injector a single time.
 * getContext returns the wrapper, and onGetLayoutInflater clones the inflater onto it. Reattaching
 * to a different activity fails the check in onAttach(Activity).
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import com.zalrilio.android.security.session.base.AuthenticatedFragment;

public abstract class Hilt_CloseAccountHomeFragment extends AuthenticatedFragment {
    /**
     * True after the first inject call. Later calls from the other onAttach overload do nothing.
     */
    private boolean injected = false;
    /**
     * Result of isFragmentGetContextFixDisabled, read once in initContext. While false, a missing
     * base context makes getContext return null.
     */
    private boolean contextFixEnabled;
    private android.content.ContextWrapper componentContext;
    private void initContext() {
        if (componentContext == null) {
            // Wraps the base context once, so the call must come after super.onAttach has set it.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The casts rely on this object being a GeneratedComponentManagerHolder and a
            // CloseAccountHomeFragment at runtime.
            injected = true;
            ((com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountHomeFragment_GeneratedInjector)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCloseAccountHomeFragment(((com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountHomeFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public android.content.Context getContext() {
        // Example: base context null and flag true returns the cached wrapper instead of null.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }initContext();
        return componentContext;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views the component-bound context instead of the plain host context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Fails with this message if a cached wrapper belongs to an activity other than the new
        // one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
