/*
 * Holds providers for a FragmentHelper and a SupportOptionsProvider, and offers a static setter
 * that places a SupportOptionsProvider straight into a DepositWithdrawMapFragment.
 */
package com.zalrilio.android.depositwithdraw.ui.map;

import com.zalrilio.android.core.support.SupportOptionsProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class DepositWithdrawMapFragment_MembersInjector {
    private final Provider<FragmentHelper> fragmentHelperProvider;

    private final Provider<SupportOptionsProvider> supportOptionsProvider;

    public DepositWithdrawMapFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
            Provider<SupportOptionsProvider> supportOptionsProvider) {
        this.fragmentHelperProvider = fragmentHelperProvider;
        this.supportOptionsProvider = supportOptionsProvider;
    }

    /**
     * Writes the field directly, so it must be visible to this package; passing null leaves the
     * field null.
     */
    public static void injectSupportOptionsProvider(DepositWithdrawMapFragment instance,
            SupportOptionsProvider supportOptionsProvider) {
        instance.supportOptionsProvider = supportOptionsProvider;
    }
}
