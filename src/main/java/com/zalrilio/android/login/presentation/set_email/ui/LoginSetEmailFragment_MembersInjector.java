/*
 * Stores Providers for FragmentHelper and RecoverAccessIntentProvider, which are passed to its
 * constructor, in raw-typed fields. It also offers a static setter that writes a
 * RecoverAccessIntentProvider straight into a LoginSetEmailFragment.
 */
package com.zalrilio.android.login.presentation.set_email.ui;

import com.zalrilio.android.core.provider.RecoverAccessIntentProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class LoginSetEmailFragment_MembersInjector {
    private final Provider fragmentHelperProvider;
    private final Provider recoverAccessIntentProviderProvider;

    public LoginSetEmailFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider, Provider<RecoverAccessIntentProvider> recoverAccessIntentProviderProvider) {
        this.fragmentHelperProvider = fragmentHelperProvider;
        this.recoverAccessIntentProviderProvider = recoverAccessIntentProviderProvider;
    }

    /**
     * Assigns the fragment's recoverIntentProvider field directly. That field must therefore be
     * accessible from this package.
     */
    public static void injectRecoverAccessIntentProvider(LoginSetEmailFragment instance, RecoverAccessIntentProvider recoverAccessIntentProvider) {
        instance.recoverIntentProvider = recoverAccessIntentProvider;
    }
}
