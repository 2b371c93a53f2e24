package com.zalrilio.android.my_account.provider

import androidx.fragment.app.DialogFragment
import com.zalrilio.android.core.myaccount.MyAccountBottomSheetProvider
import com.zalrilio.android.my_account.ui.myaccountV2.MyAccountBottomSheet

/**
 * Implementación del provider para MyAccountBottomSheet
 */
class MyAccountBottomSheetProviderImpl : MyAccountBottomSheetProvider {

    /**
     * Devuelve una instancia del MyAccountBottomSheet
     *
     * @return La instancia del bottom sheet
     */
    override fun createBottomSheet(): DialogFragment {
        // Builds a new bottom sheet on every call; showing it is left to the caller.
        return MyAccountBottomSheet.newInstance()
    }
}
