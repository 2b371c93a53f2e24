/*
 * Adds Hilt field injection to the mutual funds fragment, overriding the inject hook of
 * CloseAccountBaseFragment. Attaching caches a component-bound ContextWrapper and then runs the
 * generated injector once. getContext and the cloned layout inflater both use the wrapper.
 * onAttach(Activity) rejects a cached wrapper tied to a different activity.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public abstract class Hilt_CloseAccountMutualFundsFragment extends CloseAccountBaseFragment {
    /**
     * Set on the first inject, so the second onAttach path skips injection.
     */
    private boolean injected = false;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. While false, getContext returns null
     * when the base context is gone.
     */
    private boolean contextFixEnabled;
    private android.content.ContextWrapper componentContext;
    private void initContext() {
        if (componentContext == null) {
            // Builds the wrapper once from the base context, which super.onAttach sets before this
            // runs.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is raised before injecting. The casts need this object to be a
            // GeneratedComponentManagerHolder and a CloseAccountMutualFundsFragment.
            injected = true;
            ((CloseAccountMutualFundsFragment_GeneratedInjector)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCloseAccountMutualFundsFragment(((CloseAccountMutualFundsFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public android.content.Context getContext() {
        // Null is returned only for a null base context with the flag false. Otherwise the wrapper
        // is returned.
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
        // Inflated views receive the component-bound wrapper as their context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Fails with this message if the cached wrapper resolves to another activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
