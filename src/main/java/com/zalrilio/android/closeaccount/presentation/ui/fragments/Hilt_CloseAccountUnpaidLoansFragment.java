/*
 * Adds Hilt field injection to the unpaid loans fragment by overriding the inject hook of
 * CloseAccountBaseFragment. Attaching caches a component-bound ContextWrapper from the base
 * context and then runs the generated injector once. getContext and the cloned layout inflater use
 * that wrapper. onAttach(Activity) refuses a cached wrapper from a different activity.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public abstract class Hilt_CloseAccountUnpaidLoansFragment extends CloseAccountBaseFragment {
    /**
     * Limits injection to one run across both onAttach overloads.
     */
    private boolean injected = false;
    /**
     * Set from isFragmentGetContextFixDisabled in initContext. While false, getContext returns
     * null for a missing base context.
     */
    private boolean contextFixEnabled;
    private android.content.ContextWrapper componentContext;
    private void initContext() {
        if (componentContext == null) {
            // Creates the wrapper only once, after super.onAttach has set the base context.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The casts need the runtime object to be a GeneratedComponentManagerHolder and a
            // CloseAccountUnpaidLoansFragment.
            injected = true;
            ((CloseAccountUnpaidLoansFragment_GeneratedInjector)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCloseAccountUnpaidLoansFragment(((CloseAccountUnpaidLoansFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public android.content.Context getContext() {
        // Null only when the base context is null and the flag is false. Otherwise the cached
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
        // Inflated views resolve the component-bound wrapper as their context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Fails with this message if the cached wrapper's activity differs from the new one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
