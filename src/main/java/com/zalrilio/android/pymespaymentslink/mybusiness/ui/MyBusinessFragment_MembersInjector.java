/*
 * Stores a FragmentHelper provider and an IntentProvider<NullModel> provider, and offers a static
 * setter for one fragment field.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.ui;

import com.zalrilio.android.core.models.NullModel;
import com.zalrilio.android.core.provider.IntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

/**
 * Sets fields on MyBusinessFragment. injectPymesAccountActivityProvider writes pymesAccountIntentProvider
 * directly, so that field must stay visible to this package.
 */
public final class MyBusinessFragment_MembersInjector {
    /**
     * Typed as raw Provider, so the generic types from the constructor are not kept after
     * assignment.
     */
    private final Provider fragmentHelperProvider;
    private final Provider intentProviderProvider;

    public MyBusinessFragment_MembersInjector(javax.inject.Provider<FragmentHelper> fragmentHelperProvider, javax.inject.Provider<IntentProvider<NullModel>> intentProviderProvider) {
        this.fragmentHelperProvider = fragmentHelperProvider;
        this.intentProviderProvider = intentProviderProvider;
    }

    /**
     * Static, so callers need no injector instance; the given provider, null included, is assigned
     * as is.
     */
    public static void injectPymesAccountActivityProvider(MyBusinessFragment instance, IntentProvider intentProvider) {
        instance.pymesAccountIntentProvider = intentProvider;
    }
}
