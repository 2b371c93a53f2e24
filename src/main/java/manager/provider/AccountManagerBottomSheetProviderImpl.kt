package manager.provider

import androidx.fragment.app.DialogFragment
import com.zalrilio.android.companies.api.provider.AccountManagerBottomSheetProvider
import manager.ui.AccountManagerBottomSheet

/**
 * Implementation of [AccountManagerBottomSheetProvider] that provides a bottom sheet dialog
 * displaying the account manager information.
 */
class AccountManagerBottomSheetProviderImpl : AccountManagerBottomSheetProvider {
    /**
     * Create and return the AccountManagerBottomSheet dialog fragment.
     */
    override fun createBottomSheet(): DialogFragment {
        // Each call builds a new fragment; callers must not expect a reused instance.
        return AccountManagerBottomSheet.newInstance()
    }
}
