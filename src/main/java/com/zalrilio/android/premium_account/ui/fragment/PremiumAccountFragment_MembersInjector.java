package com.zalrilio.android.premium_account.ui.fragment;

import com.zalrilio.android.core.models.NullModel;
import com.zalrilio.android.core.provider.IntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

/**
 * Holds providers for the fragment's FragmentHelper and IntentProvider dependencies.
 */
public final class PremiumAccountFragment_MembersInjector {
    private final Provider fragmentHelperProvider;
    private final Provider intentProviderProvider;

    public PremiumAccountFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
            Provider<IntentProvider<NullModel>> intentProviderProvider) {
        this.fragmentHelperProvider = fragmentHelperProvider;
        this.intentProviderProvider = intentProviderProvider;
    }

    /**
     * Writes straight into paycheckFTUActivityIntentProvider, so that field must stay visible to this
     * package. The raw parameter type means no generic check happens here.
     */
    public static void injectIntentProvider(PremiumAccountFragment instance,
            IntentProvider intentProvider) {
        instance.paycheckFTUActivityIntentProvider = intentProvider;
    }
}
