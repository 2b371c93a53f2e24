/*
 * Adds Hilt field injection to the USD-left fragment through CloseAccountBaseFragment's inject
 * hook. On attach it caches a component-bound ContextWrapper and then runs the generated injector
 * a single time. The wrapper is what getContext returns and what the layout inflater is cloned
 * onto. onAttach(Activity) checks that any cached wrapper matches the attaching activity.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public abstract class Hilt_CloseAccountUSDLeftFragment extends CloseAccountBaseFragment {
    /**
     * Stops a second injection when both onAttach overloads run.
     */
    private boolean injected = false;
    /**
     * Result of isFragmentGetContextFixDisabled, read once. While false, getContext may return
     * null after the base context is gone.
     */
    private boolean contextFixEnabled;
    private android.content.ContextWrapper componentContext;
    private void initContext() {
        if (componentContext == null) {
            // Runs once, and needs the base context that super.onAttach has already set.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The casts need this object to be a GeneratedComponentManagerHolder and a
            // CloseAccountUSDLeftFragment at runtime.
            injected = true;
            ((CloseAccountUSDLeftFragment_GeneratedInjector)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCloseAccountUSDLeftFragment(((CloseAccountUSDLeftFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public android.content.Context getContext() {
        // Example: no base context with the flag false gives null. With the flag true, the cached
        // wrapper is returned.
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
        // Inflated views get the component-bound context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Throws this message when the cached wrapper belongs to another activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
