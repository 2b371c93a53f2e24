/*
 * Assigns an AliasBottomSheetProvider to a DepositWithdrawActivity; a private constructor keeps
 * the class static-only.
 */
package com.zalrilio.android.depositwithdraw.ui;

import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider;

public final class DepositWithdrawActivity_MembersInjector {
    private DepositWithdrawActivity_MembersInjector() {
    }

    public static void injectAliasBottomSheetProvider(DepositWithdrawActivity instance,
            AliasBottomSheetProvider aliasBottomSheetProvider) {
        // This writes the field directly, so the activity's field must not be private.
        instance.aliasBottomSheetProvider = aliasBottomSheetProvider;
    }
}
