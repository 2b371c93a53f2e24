/*
 * Adds Hilt field injection to the money-left fragment by overriding the inject hook of
 * CloseAccountBaseFragment. On attach it caches a component-bound ContextWrapper built from the
 * base context, then calls the generated injector exactly once, guarded by the injected flag. Both
 * getContext and the cloned layout inflater use that wrapper. onAttach(Activity) verifies that any
 * cached wrapper resolves to the same activity.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments;

public abstract class Hilt_CloseAccountMoneyLeftFragment extends com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountBaseFragment {
    /**
     * Keeps injection to one run, since both onAttach overloads call inject.
     */
    private boolean injected = false;
    /**
     * Set from isFragmentGetContextFixDisabled on the first initContext. When false, getContext
     * returns null for a missing base context.
     */
    private boolean contextFixEnabled;
    private android.content.ContextWrapper componentContext;
    private void initContext() {
        if (componentContext == null) {
            // Only the first call builds the wrapper. It needs a non-null base context, which
            // super.onAttach provides.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The casts need the runtime type to be both a GeneratedComponentManagerHolder and a
            // CloseAccountMoneyLeftFragment.
            injected = true;
            ((com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountMoneyLeftFragment_GeneratedInjector)((dagger.hilt.internal.GeneratedComponentManagerHolder)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCloseAccountMoneyLeftFragment(((com.zalrilio.android.closeaccount.presentation.ui.fragments.CloseAccountMoneyLeftFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public android.content.Context getContext() {
        // With the flag false and no base context, this returns null. Otherwise it returns the
        // wrapper, creating it if needed.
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
        // Cloning onto the wrapper makes inflated views resolve the fragment's component context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Throws this message when a cached wrapper's activity differs from the attaching one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
