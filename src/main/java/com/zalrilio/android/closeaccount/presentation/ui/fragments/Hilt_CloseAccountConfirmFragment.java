/*
 * Adds Hilt field injection to the confirm fragment through the protected inject hook of
 * CloseAccountBaseFragment. Either onAttach overload lazily wraps the host context in a
 * component-bound ContextWrapper and then runs the generated injector. getContext hands out that
 * cached wrapper, and the layout inflater is cloned with it. The injected flag limits injection to
 * one run per instance.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public abstract class Hilt_CloseAccountConfirmFragment extends com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountBaseFragment {
    /**
     * Both onAttach overloads call inject, so this flag keeps the injector from running twice.
     */
    private boolean injected = false;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, read once in initContext. While it is
     * false, getContext returns null when the base context is missing.
     */
    private boolean contextFixEnabled;
    private android.content.ContextWrapper componentContext;
    private void initContext() {
        if (componentContext == null) {
            // Built only once from the base context. The onAttach overrides call super first, so
            // that context is set by then.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The casts need the runtime object to be a GeneratedComponentManagerHolder and a
            // CloseAccountConfirmFragment.
            injected = true;
            ((com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountConfirmFragment_GeneratedInjector)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCloseAccountConfirmFragment(((com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountConfirmFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public android.content.Context getContext() {
        // Example: a null base context with the flag false returns null, while with the flag true
        // the cached wrapper is returned.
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
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Fails with this message if a cached wrapper belongs to a different activity than the one
        // now attaching.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
