/*
 * Contract for showing the alias bottom sheet through a given FragmentManager.
 */
package com.zalrilio.android.core.aliasandcbu

import androidx.fragment.app.FragmentManager

interface AliasBottomSheetProvider {

    fun showAliasBottomSheet(fragmentManager: FragmentManager)
}
