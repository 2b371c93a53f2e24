/*
 * Holds providers for a FragmentHelper and an AliasBottomSheetProvider, and offers a static setter
 * that writes an AliasBottomSheetProvider straight into a DepositWithdrawFragment.
 */
package com.zalrilio.android.depositwithdraw.ui.home;

import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider;
import com.zalrilio.android.core.ui.fragments.FragmentHelper;

import javax.inject.Provider;

public final class DepositWithdrawFragment_MembersInjector {
    private final Provider<FragmentHelper> fragmentHelperProvider;

    private final Provider<AliasBottomSheetProvider> aliasBottomSheetProvider;

    public DepositWithdrawFragment_MembersInjector(Provider<FragmentHelper> fragmentHelperProvider,
            Provider<AliasBottomSheetProvider> aliasBottomSheetProvider) {
        this.fragmentHelperProvider = fragmentHelperProvider;
        this.aliasBottomSheetProvider = aliasBottomSheetProvider;
    }

    /**
     * Assigns the field directly, so that field cannot be private to DepositWithdrawFragment; a
     * null argument is stored as null.
     */
    public static void injectAliasBottomSheetProvider(DepositWithdrawFragment instance,
            AliasBottomSheetProvider aliasBottomSheetProvider) {
        instance.aliasBottomSheetProvider = aliasBottomSheetProvider;
    }
}
