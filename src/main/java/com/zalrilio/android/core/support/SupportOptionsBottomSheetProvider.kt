package com.zalrilio.android.core.support

import androidx.fragment.app.FragmentManager

/**
 * Provides access to the Support options bottom sheet.
 */
interface SupportOptionsBottomSheetProvider {
    /**
     * The sheet is shown in the FragmentManager the caller passes in.
     */
    fun show(fragmentManager: FragmentManager)
}
