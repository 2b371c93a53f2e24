/*
 * Implements SupportOptionsBottomSheetProvider: each show call first records a UserTappedSupport
 * analytics event, then creates a new support sheet and shows it on the given FragmentManager
 * under the sheet's class-name tag.
 */
package com.zalrilio.android.ui.fragments.support

import androidx.fragment.app.FragmentManager
import com.zalrilio.android.analytics.AppAnalyticsSender
import com.zalrilio.android.analytics.Event
import com.zalrilio.android.core.support.SupportOptionsBottomSheetProvider

class SupportOptionsBottomSheetProviderImp(private val sender: AppAnalyticsSender) : SupportOptionsBottomSheetProvider {
    override fun show(fragmentManager: FragmentManager) {
        sender.track(Event.UserTappedSupport)
        SupportOptionsBottomSheet.newInstance().show(fragmentManager, SupportOptionsBottomSheet.getTag())
    }
}
