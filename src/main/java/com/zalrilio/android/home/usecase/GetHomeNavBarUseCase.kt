package com.zalrilio.android.home.usecase

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.domain.HasUserBusinessCreatedUseCase
import com.zalrilio.android.core.domain.IsPatearTurnOnUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.model.navigation.MainNavigationItem
import com.zalrilio.android.home.R
import com.zalrilio.android.home.domain.domain.ShouldShowCardFtuUseCase
import com.zalrilio.android.user.domain.usecase.user.WasOnceRequestDebitCardUseCase

/**
 * Use case for building the home bottom navigation items.
 */
internal class GetHomeNavBarUseCase(
    private val isPatearEnabledUseCase: IsPatearTurnOnUseCase,
    private val hasUserBusinessCreatedUseCase: HasUserBusinessCreatedUseCase,
    private val wasOnceRequestDebitCardUseCase: WasOnceRequestDebitCardUseCase,
    private val shouldShowCardFtuUseCase: ShouldShowCardFtuUseCase,
    private val getStringUtil: GetStringUtil,
) {

    /**
     * Loads the list of navigation items based on business status and feature flags.
     *
     * @return the ordered list of navigation items to display.
     */
    suspend operator fun invoke(): List<MainNavigationItem> {
        // Both branches add five items in total with the same first and last entries; only the
        // middle three change order.
        val items = mutableListOf<MainNavigationItem>()
        // Read once up front because it decides whether the card entry comes second or fourth.
        val hasUserBusiness = hasUserBusinessCreatedUseCase()

        items.add(
            MainNavigationItem(
                id = CoreUiR.id.D,
                title = getStringUtil.getFormattedString(R.string.stringP),
                icon = CoreUiR.drawable.T,
                iconSelected = CoreUiR.drawable.U,
            )
        )

        if (hasUserBusiness) {
            // The badge shows only when the result data is exactly false; a null data value hides
            // it just as true does.
            var cardItem = createNavigationItem(
                isPatearEnabled = isPatearEnabledUseCase(),
                showBadge = wasOnceRequestDebitCardUseCase().data == false,
                shouldBlinkIcon = shouldShowCardFtuUseCase()
            )
            items.add(cardItem)

            // This entry always blinks in both branches, unlike the card entry, whose blinking
            // follows the FTU check.
            items.add(
                MainNavigationItem(
                    id = CoreUiR.id.G,
                    title = getStringUtil.getFormattedString(R.string.stringT),
                    icon = CoreUiR.drawable.Y,
                    iconSelected = CoreUiR.drawable.Z,
                    shouldBlinkIcon = true,
                )
            )

            items.add(
                MainNavigationItem(
                    id = CoreUiR.id.B,
                    title = getStringUtil.getFormattedString(CoreR.string.u1),
                    icon = CoreR.drawable.l,
                )
            )
        } else {

            items.add(
                MainNavigationItem(
                    id = CoreUiR.id.E,
                    title = getStringUtil.getFormattedString(R.string.stringD),
                    icon = CoreUiR.drawable.F,
                    iconSelected = CoreUiR.drawable.F,
                    shouldBlinkIcon = true,
                )
            )
            items.add(
                MainNavigationItem(
                    id = CoreUiR.id.G,
                    title = getStringUtil.getFormattedString(R.string.stringT),
                    icon = CoreUiR.drawable.Y,
                    iconSelected = CoreUiR.drawable.Z,
                    shouldBlinkIcon = true,
                )
            )

            // Same card item as in the business branch, but placed after the other middle entries
            // here.
            var cardItem = createNavigationItem(
                isPatearEnabled = isPatearEnabledUseCase(),
                showBadge = wasOnceRequestDebitCardUseCase().data == false,
                shouldBlinkIcon = shouldShowCardFtuUseCase()
            )
            items.add(cardItem)

        }

        // Added after both branches, so this entry is always last.
        items.add(
            MainNavigationItem(
                id = CoreUiR.id.F,
                title = getStringUtil.getFormattedString(R.string.stringS),
                icon = CoreUiR.drawable.W,
                iconSelected = CoreUiR.drawable.X,
            )
        )

        return items
    }

    private fun createNavigationItem(
        isPatearEnabled: Boolean,
        showBadge: Boolean,
        shouldBlinkIcon: Boolean
    ): MainNavigationItem {
        var cardItem = MainNavigationItem(
            id = CoreUiR.id.C,
            title = getStringUtil.getFormattedString(R.string.stringO),
            icon = CoreUiR.drawable.R,
            iconSelected = CoreUiR.drawable.S,
            shouldBlinkIcon = shouldBlinkIcon,
            showAlertNotification = showBadge,
        )

        // Both states get the same drawable, so the card icon does not change on selection while
        // Patear is on; title, badge and blink flags are kept.
        if (isPatearEnabled) {
            cardItem = cardItem.copy(
                icon = CoreR.drawable.B,
                iconSelected = CoreR.drawable.B
            )
        }
        return cardItem
    }
}
