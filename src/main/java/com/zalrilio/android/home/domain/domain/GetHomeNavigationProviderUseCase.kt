/*
 * Builds the ordered list of home-screen navigation buttons for the current user. The invoke
 * method starts four flag lookups at once and waits for all of them. It then passes the flags to
 * chooseItems, which picks either the business layout or the non-business layout. Both builders
 * reuse the injected navigation actions and call createQrItem to choose between an animated and a
 * static QR button. Nothing is cached, so every call fetches the flags again and builds a new
 * list.
 */
package com.zalrilio.android.home.domain.domain

import com.zalrilio.android.core.domain.CanCreateLinkButtonUseCase
import com.zalrilio.android.core.domain.HasUserBusinessCreatedUseCase
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.home.R
import com.zalrilio.android.home.domain.model.primary_actions.InvestmentsNavigationAction
import com.zalrilio.android.home.domain.model.primary_actions.LoansNavigationAction
import com.zalrilio.android.home.domain.model.primary_actions.PaymentsHomeItemNavigationAction
import com.zalrilio.android.home.domain.model.primary_actions.QrItemNavigationAction
import com.zalrilio.android.home.domain.model.primary_actions.ShortcutsNavigationAction
import com.zalrilio.android.home_component.components.buttons.HomeNavigationItem
import com.zalrilio.android.home_component.components.buttons.HomeNavigationItemAnimation
import com.zalrilio.android.home_component.components.buttons.HomeNavigationItemDefault
import com.zalrilio.android.qr_pay.api.domain.IsQrEnabledUseCase
import com.zalrilio.qr_pay.domain.usecase.CanShowAnimationQrButtonUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GetHomeNavigationProviderUseCase constructor(
    private val isQrEnabledUseCase: IsQrEnabledUseCase,
    private val hasUserBusinessCreatedUseCase: HasUserBusinessCreatedUseCase,
    private val canCreateLinkButtonUseCase: CanCreateLinkButtonUseCase,
    private val loansNavigationAction: LoansNavigationAction,
    private val shortcutsNavigationAction: ShortcutsNavigationAction,
    private val investmentsNavigationAction: InvestmentsNavigationAction,
    private val paymentsNavigationAction: PaymentsHomeItemNavigationAction,
    private val qrNavigationAction: QrItemNavigationAction,
    private val canShowAnimationQrButtonUseCase: CanShowAnimationQrButtonUseCase,
) {

    // Loads the flags concurrently and builds the navigation items that match them.
    suspend operator fun invoke(): List<HomeNavigationItem> {
        // Completed inside the scope and read only after supervisorScope has returned, which
        // happens once every child has finished.
        val deferred = CompletableDeferred<List<HomeNavigationItem>>()
        // A failing child does not cancel its siblings on its own. But awaiting a failed child
        // rethrows its exception out of this block, so any failed lookup makes invoke throw, and
        // deferred is never read.
        supervisorScope {
            // All four async calls start before the first await, so the lookups run concurrently
            // and the total wait is roughly the slowest one.
            val canCreateLinkButtonDeferred = async { canCreateLinkButtonUseCase.canCreateLinkButton() }
            val hasUserBusinessCreatedDeferred = async { hasUserBusinessCreatedUseCase.hasUserBusinessCreated() }
            val isQrEnabledDeferred = async { isQrEnabledUseCase.isQrEnabled() }
            val canShowAnimationQrButton = async { canShowAnimationQrButtonUseCase.canShowAnimationQrButton() }
            val hasUserBusinessCreated = hasUserBusinessCreatedDeferred.await()
            val isQrEnabledActive = isQrEnabledDeferred.await()
            val canCreateLinkButton = canCreateLinkButtonDeferred.await()
            // The flags are passed by position and are all Boolean, so swapping two of them would
            // still compile but would build the wrong layout.
            val items = chooseItems(hasUserBusinessCreated,isQrEnabledActive,canCreateLinkButton, canShowAnimationQrButton.await())
            deferred.complete(items)
        }
        return deferred.await()
    }

    private fun chooseItems(
        hasUserBusinessCreated: Boolean,
        isQrEnabled: Boolean,
        canCreateLinkButton:Boolean,
        canShowAnimationQrButton: Boolean
    ): List<HomeNavigationItem> {
        // The business layout needs both flags. For example, a user with a business but
        // canCreateLinkButton false gets the non-business list.
        return when {hasUserBusinessCreated && canCreateLinkButton -> buildBusinessItems(isQrEnabled, canShowAnimationQrButton)
                else -> buildNonBusinessItems(isQrEnabled, canShowAnimationQrButton)
            }
    }

    /**
     * Order is Payments, QR, Investments, Loans, so the list has three or four entries depending
     * on the QR flag. Payments appears only in this layout.
     */
    private fun buildBusinessItems(isQrEnabled: Boolean,canShowAnimationQrButton: Boolean) = buildList {
        add(
            HomeNavigationItemDefault(
                text = R.string.navigation_payments,
                image = R.drawable.ic_payments,
                action = paymentsNavigationAction,
            )
        )

        // createQrItem runs before addIfNotNull, even when QR is disabled. Whether the item is
        // kept is decided by addIfNotNull using isQrEnabled.
        addIfNotNull(isQrEnabled, createQrItem(canShowAnimationQrButton))

        // Investments is the only item with a subtitle label and custom button, icon and label
        // colors. The same item is built again in the non-business list, so changes must be made
        // in both places.
        add(
            HomeNavigationItemDefault(
                text = R.string.navigation_investments,
                buttonColor = com.zalrilio.android.coreui.R.color.investments_background,
                image = com.zalrilio.android.coreui.R.drawable.ic_investments,
                iconColor = com.zalrilio.android.coreui.R.color.investments_icon_background,
                label = R.string.navigation_investments_subtitle,
                labelColor = com.zalrilio.android.coreui.R.color.investments_subtitle,
                action = investmentsNavigationAction
            )
        )
        add(
            HomeNavigationItemDefault(
                text = R.string.navigation_loans,
                image = com.zalrilio.android.coreui.R.drawable.ic_loans,
                action = loansNavigationAction
            )
        )
    }

    /**
     * Order is QR, Investments, Loans, Shortcuts. Payments is left out, and Shortcuts appears only
     * in this layout.
     */
    private fun buildNonBusinessItems(isQrEnabled: Boolean,canShowAnimationQrButton: Boolean) = buildList {
        addIfNotNull(isQrEnabled, createQrItem(canShowAnimationQrButton))

        add(
            HomeNavigationItemDefault(
                text = R.string.navigation_investments,
                buttonColor = com.zalrilio.android.coreui.R.color.investments_background,
                image = com.zalrilio.android.coreui.R.drawable.ic_investments,
                iconColor = com.zalrilio.android.coreui.R.color.investments_icon_background,
                label = R.string.navigation_investments_subtitle,
                labelColor = com.zalrilio.android.coreui.R.color.investments_subtitle,
                action = investmentsNavigationAction
            )
        )
        add(
            HomeNavigationItemDefault(
                text = R.string.navigation_loans,
                image = com.zalrilio.android.coreui.R.drawable.ic_loans,
                action = loansNavigationAction
            )
        )
        // Shortcuts plays its animation once, because loop is false, and shows no description
        // text.
        add(
            HomeNavigationItemAnimation(
                text = R.string.navigation_shortcuts,
                description = null,
                image = R.raw.shortcuts_animation,
                action = shortcutsNavigationAction,
                loop = false
            )
        )
    }

    /**
     * Both variants share the title and action. Only the animated one carries the "new" label
     * and loops its animation forever.
     */
    private fun createQrItem(canShowAnimationQrButton:Boolean): HomeNavigationItem{
        // The animated variant uses a raw animation resource with a start and end color for its
        // label. The static variant uses a drawable and button and icon colors instead.
        if (canShowAnimationQrButton){
            return HomeNavigationItemAnimation(
                text = R.string.navigation_qr,
                description = R.string.navigation_qr_new_label,
                descriptionColorStart = com.zalrilio.android.coreui.R.color.qr_new_background,
                descriptionColorEnd = com.zalrilio.android.coreui.R.color.qr_new_text,
                action = qrNavigationAction,
                image = R.raw.qr_animation,
                loop = true
            )
        }else{
            return HomeNavigationItemDefault(
                text = R.string.navigation_qr,
                buttonColor = com.zalrilio.android.coreui.R.color.qr_background,
                image = com.zalrilio.android.coreui.R.drawable.ic_qr,
                iconColor = com.zalrilio.android.coreui.R.color.qr_icon_background,
                action = qrNavigationAction,
            )
        }
    }
}
