/*
 * Shows the extra cash options bottom sheet on whatever FragmentManager the caller provides.
 */
package com.zalrilio.android.providers

import androidx.fragment.app.FragmentManager
import com.zalrilio.android.core.provider.ExtraCashOptionsBottomSheetProvider
import com.zalrilio.android.extracash.ui.fragments.ExtraCashOptionsBottomSheet

class ExtraCashOptionsBottomSheetProviderImpl : ExtraCashOptionsBottomSheetProvider {

    override fun showBottomSheet(fragmentManager: FragmentManager) {
        // A new sheet is created on each call and registered under
        // ExtraCashOptionsBottomSheet.tag, so findFragmentByTag on the same manager can find it.
        ExtraCashOptionsBottomSheet.newInstance().show(
            fragmentManager, ExtraCashOptionsBottomSheet.tag
        )
    }
}
