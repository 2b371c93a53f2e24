/*
 * Builds the ordered list of items for the home bottom navigation bar. The result depends on
 * whether the user has a business and on the card-related use cases. invoke always puts item D
 * first and item F last. It fills the middle slots in an order chosen by the business check. Both
 * branches build the card entry through createNavigationItem, which sets the card's badge and
 * swaps in the Patear icon when that flag is on. The list is rebuilt on every call and nothing is
 * cached between calls.
 */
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
        val items = mutableListOf<MainNavigationItem>()
        // Read once per call; this single flag decides which middle items appear and in what
        // order.
        val hasUserBusiness = hasUserBusinessCreatedUseCase.hasUserBusinessCreated()

        items.add(
            MainNavigationItem(
                id = CoreUiR.id.D,
                label = getStringUtil.getFormattedString(R.string.stringP),
                icon = CoreUiR.drawable.T,
                iconSelected = CoreUiR.drawable.U,
            )
        )

        if (hasUserBusiness) {
            // With a business, the card entry comes right after D, giving the order D, C, G, B, F.
            // The arguments are evaluated left to right, so the Patear, debit card and card FTU
            // use cases run in that order.
            var cardItem = createNavigationItem(
                isPatearEnabled = isPatearEnabledUseCase.isPatearTurnOn(),
                showBadge = wasOnceRequestDebitCardUseCase().data == false,
                shouldBlinkIcon = shouldShowCardFtuUseCase.shouldShowCardFtu()
            )
            items.add(cardItem)

            items.add(
                MainNavigationItem(
                    id = CoreUiR.id.G,
                    label = getStringUtil.getFormattedString(R.string.stringT),
                    icon = CoreUiR.drawable.Y,
                    iconSelected = CoreUiR.drawable.Z,
                )
            )

            // B is the only item here that passes no separate selected icon.
            items.add(
                MainNavigationItem(
                    id = CoreUiR.id.B,
                    label = getStringUtil.getFormattedString(CoreR.string.u1),
                    icon = CoreR.drawable.l,
                )
            )
        } else {

            // Without a business, E takes the second slot and the card entry moves to fourth,
            // giving the order D, E, G, C, F. E uses the same drawable for both states.
            items.add(
                MainNavigationItem(
                    id = CoreUiR.id.E,
                    label = getStringUtil.getFormattedString(R.string.stringD),
                    icon = CoreUiR.drawable.F,
                    iconSelected = CoreUiR.drawable.F,
                )
            )
            items.add(
                MainNavigationItem(
                    id = CoreUiR.id.G,
                    label = getStringUtil.getFormattedString(R.string.stringT),
                    icon = CoreUiR.drawable.Y,
                    iconSelected = CoreUiR.drawable.Z,
                )
            )

            // The badge appears only when the debit card result's data is exactly false; null data
            // yields no badge.
            var cardItem = createNavigationItem(
                isPatearEnabled = isPatearEnabledUseCase.isPatearTurnOn(),
                showBadge = wasOnceRequestDebitCardUseCase().data == false,
                shouldBlinkIcon = shouldShowCardFtuUseCase.shouldShowCardFtu()
            )
            items.add(cardItem)

        }

        // F is appended after either branch, so both paths return exactly five items.
        items.add(
            MainNavigationItem(
                id = CoreUiR.id.F,
                label = getStringUtil.getFormattedString(R.string.stringS),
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
        // Base card item with its normal and selected drawables; the Patear check below may
        // replace both icons through copy.
        var cardItem = MainNavigationItem(
            id = CoreUiR.id.C,
            label = getStringUtil.getFormattedString(R.string.stringO),
            icon = CoreUiR.drawable.R,
            iconSelected = CoreUiR.drawable.S,
            showBadge = showBadge,
        )

        // Both states get the same drawable, so the card icon does not change on selection while
        // Patear is on; label and badge are kept.
        if (isPatearEnabled) {
            cardItem = cardItem.copy(
                icon = CoreR.drawable.B,
                iconSelected = CoreR.drawable.B
            )
        }
        return cardItem
    }
}
