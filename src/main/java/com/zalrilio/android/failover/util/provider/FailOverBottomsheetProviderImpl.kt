package com.zalrilio.android.failover.util.provider

import androidx.fragment.app.FragmentManager
import com.zalrilio.android.core.failover.FailOverBottomsheetProvider
import com.zalrilio.android.failover.domain.usecase.CreateFailOverTitleUseCase
import com.zalrilio.android.failover.util.FailOverBottomSheet
import java.util.Date

/**
 * FailOverBottomsheetProviderImpl.
 *
 * @property getFailOverTitleUseCase use case to extract and format failover title.
 *
 */
@Suppress("UtilityClassWithPublicConstructor")
class FailOverBottomsheetProviderImpl(
    private val getFailOverTitleUseCase: CreateFailOverTitleUseCase
) : FailOverBottomsheetProvider {
    /**
     * The use case turns lastUpdate into the finished message, and the companion tag goes with the
     * fragment manager to show.
     */
    override fun show(fragmentManager: FragmentManager, lastUpdate: Date) {
        FailOverBottomSheet
            .newInstance(
                getFailOverTitleUseCase.createFailOverTitle(
                    lastUpdate
                )
            )
            .show(fragmentManager, FailOverBottomSheet.tag)
    }
}
