/*
 * Declares a call that shows the extra cash options bottom sheet on the given FragmentManager.
 */
package com.zalrilio.android.core.provider

import androidx.fragment.app.FragmentManager

interface ExtraCashOptionsBottomSheetProvider {

    fun showBottomSheet(fragmentManager: FragmentManager)
}
