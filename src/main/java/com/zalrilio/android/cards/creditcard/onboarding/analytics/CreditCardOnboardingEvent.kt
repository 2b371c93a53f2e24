/*
 * Turns credit-card onboarding moments into calls on a CreditCardOnboardingTracker. Each subclass
 * of the sealed event carries the data for one moment, and track dispatches on the concrete type
 * to the matching tracker method. Most branches pass their fields straight through. InitProduct
 * looks up the chosen card design and due date inside its plan by id. PaymentCardShippingMode maps
 * its nullable flag to a ShippingMode.
 */
package com.zalrilio.android.cards.creditcard.onboarding.analytics

import android.content.Context
import com.zalrilio.android.cards.creditcard.core.data.dto.CreditCardDesignColorCodeType
import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.core.util.extensions.formatDayOfMonth

@Suppress("LongParameterList")
sealed class CreditCardOnboardingEvent(
) : Trackable<CreditCardOnboardingTracker> {
    override fun track(
        tracker: CreditCardOnboardingTracker,
        context: Context
    ) {
        // Each subclass needs its own branch here, or its tracker method is never reached.
        when (this@CreditCardOnboardingEvent) {
            is PlanChosen -> tracker.onPlanChosen(programName = programName)
            is InitProductFail -> tracker.onInitProductFail(
                errorCode = errorCode,
                errorDescription = errorDescription
            )

            is DueDateChosen -> tracker.onDueDateChosen(dueDateDescription = dueDateDay)
            is ColorChosen -> tracker.onColorChosen(colorCode = colorCode)
            is InitProduct -> {
                // Only the plan's name is reported, not the plan itself.
                val programName: String = this@CreditCardOnboardingEvent.creditCardPlan.name

                // The design is matched by id within the plan's own cardDesigns list. If no design
                // has selectedCardDesignId, or the match has no color code, colorCode is null
                // rather than an error.
                val colorCode: String? =
                    this@CreditCardOnboardingEvent.creditCardPlan.cardDesigns
                        .firstOrNull { cardDesign -> cardDesign.id == this@CreditCardOnboardingEvent.selectedCardDesignId }
                        ?.colorCode
                        ?.name

                // This uses the same lookup for the due date by dueDateId. A missing entry or a
                // null date leaves the description null; otherwise the date goes through
                // formatDayOfMonth.
                val dueDateDescription: String? =
                    this@CreditCardOnboardingEvent.creditCardPlan.billingDueDates
                        .firstOrNull { billingDueDates -> billingDueDates.id == this@CreditCardOnboardingEvent.dueDateId }
                        ?.dueDate
                        ?.formatDayOfMonth()

                // paymentOption is passed unchanged, while colorCode and dueDateDescription may
                // arrive as null.
                tracker.onInitProduct(
                    programName = programName,
                    colorCode = colorCode,
                    dueDateDescription = dueDateDescription,
                    paymentOption = this@CreditCardOnboardingEvent.paymentOption,
                )
            }

            is PreWishlistFtuScreenShown -> tracker.onPreWishlistFtuScreenShown()
            is WishlistRegistrationFormShown -> tracker.onWishlistRegistrationFormShown()
            is FtuShown -> tracker.onFtuShown()
            is PaymentCardShippingMode -> {
                // For example, true gives HOME, false gives OTHER, and null stays null, so the
                // tracker receives no mode.
                val shippingMode: ShippingMode? = when (this@CreditCardOnboardingEvent.deliveryInMainAddress) {
                    true -> ShippingMode.HOME
                    false -> ShippingMode.OTHER
                    null -> null
                }
                tracker.onPaymentCardShippingMode(shippingMode = shippingMode)
            }

            is PaymentModeChosen -> tracker.onPaymentModeChosen(paymentMode = this@CreditCardOnboardingEvent.chosenPaymentMode)
            is WishlistSuccessfulRegistration -> tracker.onWishlistSuccessfulRegistration()
        }
    }

    /**
     * Each event class carries only the fields that its branch in track reads.
     */
    data class PlanChosen(
        val programName: String,
    ) : CreditCardOnboardingEvent()

    data object PreWishlistFtuScreenShown : CreditCardOnboardingEvent()

    data object WishlistRegistrationFormShown : CreditCardOnboardingEvent()

    /**
     * Wishlist registration was completed successfully.
     */
    data object WishlistSuccessfulRegistration : CreditCardOnboardingEvent()

    object FtuShown : CreditCardOnboardingEvent()

    data class PaymentModeChosen(
        val chosenPaymentMode: CreditCardPaymentOption?,
    ) : CreditCardOnboardingEvent()

    data class PaymentCardShippingMode(
        val deliveryInMainAddress: Boolean?,
    ) : CreditCardOnboardingEvent()

    data class InitProductFail(
        val errorCode: String?,
        val errorDescription: String?,
    ) : CreditCardOnboardingEvent()

    data class DueDateChosen(
        val dueDateDay: String?,
    ) : CreditCardOnboardingEvent()

    data class ColorChosen(
        val colorCode: CreditCardDesignColorCodeType?,
    ) : CreditCardOnboardingEvent()

    /**
     * This holds ids rather than resolved objects, and track resolves them against creditCardPlan.
     * An id that is not in this plan's cardDesigns or billingDueDates is reported as null.
     */
    data class InitProduct(
        val creditCardPlan: CreditCardPlan,
        val selectedCardDesignId: Long,
        val dueDateId: Long,
        val paymentOption: CreditCardPaymentOption,
    ) : CreditCardOnboardingEvent()
}
