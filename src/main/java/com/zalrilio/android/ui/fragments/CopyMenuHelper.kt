/*
 * Implements AliasBottomSheetProvider: each call first records a UserTappedCBU analytics event,
 * then shows a new AliasAndCbuBottomSheet on the given fragment manager under that sheet's TAG.
 */
package com.zalrilio.android.ui.fragments

import androidx.fragment.app.FragmentManager
import com.zalrilio.android.aliasandcbu.ui.AliasAndCbuBottomSheet
import com.zalrilio.android.analytics.AppAnalyticsSender
import com.zalrilio.android.analytics.Event
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider

class CopyMenuHelper(private val sender: AppAnalyticsSender) : AliasBottomSheetProvider {

    override fun showAliasBottomSheet(fragmentManager: FragmentManager) {
        sender.track(Event.UserTappedCBU)
        val bottomSheet = AliasAndCbuBottomSheet.newInstance()
        bottomSheet.show(fragmentManager, AliasAndCbuBottomSheet.TAG)
    }
}
