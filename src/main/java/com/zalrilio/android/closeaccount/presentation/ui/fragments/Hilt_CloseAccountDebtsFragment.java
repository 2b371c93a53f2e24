/*
 * Adds Hilt field injection to the debts fragment through the protected inject hook that
 * BaseFragment declares. On attach it lazily wraps the base context in a component-bound
 * ContextWrapper and then runs the generated injector once. That cached wrapper is what getContext
 * returns and what the cloned layout inflater uses. onAttach(Activity) also checks that the cached
 * wrapper still belongs to the attaching activity.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

import com.zalrilio.android.core.ui.fragments.BaseFragment;

public abstract class Hilt_CloseAccountDebtsFragment extends BaseFragment {
    /**
     * Guards inject, which both onAttach overloads reach.
     */
    private boolean injected = false;
    /**
     * Takes the value of isFragmentGetContextFixDisabled the first time initContext runs. It
     * decides whether getContext may return null after the base context is gone.
     */
    private boolean contextFixEnabled;
    private android.content.ContextWrapper componentContext;
    private void initContext() {
        if (componentContext == null) {
            // Runs only while no wrapper is cached. Later calls keep the first wrapper even if the
            // base context changes.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeat call skips injection.
            injected = true;
            ((com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountDebtsFragment_GeneratedInjector)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCloseAccountDebtsFragment(((com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountDebtsFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public android.content.Context getContext() {
        // Returns null only when both the base context is null and the flag is false. In every
        // other case the cached wrapper is returned.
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
        // Inflated views get the wrapper as their context, so they see the fragment's component.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Throws this message when a cached wrapper points to a different activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
