/*
 * Turns credit card plans into the card lists shown on the plan-features screen and on the final
 * settings summary. buildFeatures makes one UI model per plan, with a monthly cost card and two
 * date cards, plus the plan's limits and subscription cost. buildFinalSettings makes one list for
 * the chosen plan: limit cards picked by limit type, then monthly cost, then cards for the chosen
 * due date and payment option. Both entry points compute the bonified flag once and pass it to the
 * cost text, the highlight and the subscription cost. Date cards are styled through
 * RoundedCardWithInfoSpannableDayFormatter.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.mapper

import android.text.Spannable
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetUserBonusReasonListUseCase
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.CreditCardFeaturesUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.CreditCardFinalSettingsUiModel
import com.zalrilio.android.cards.creditcard.ccfeatures.ui.model.CreditCardPlanUiModel
import com.zalrilio.android.cards.creditcard.core.model.CreditCardOnboardingStep
import com.zalrilio.android.cards.creditcard.core.model.plans.CreditCardPlan
import com.zalrilio.android.cards.creditcard.core.model.plans.LimitType
import com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo.RoundedCardWithInfoData
import com.zalrilio.android.cards.creditcard.di.CreditCardModule
import com.zalrilio.android.cards.creditcard.paymentoptions.model.CreditCardPaymentOption
import com.zalrilio.android.cards.domain.GetPlanLimitsByLimitsTypeUseCase
import com.zalrilio.android.cards.domain.GetSubscriptionCostUseCase
import com.zalrilio.android.cards.domain.IsPlanBonifiedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.core.util.extensions.formatDayOfMonth

class CoreFeaturesToUiFeaturesMapper constructor(
    private val getString: GetStringUtil,
    private val spannableFormatter: RoundedCardWithInfoSpannableDayFormatter,
    private val spannableStringBuilder: CreditCardModule.SpannableStringBuilderProvider,
    private val getPlanLimitsByLimitsType: GetPlanLimitsByLimitsTypeUseCase,
    private val getSubscriptionCostUseCase: GetSubscriptionCostUseCase,
    private val isPlanBonifiedUseCase: IsPlanBonifiedUseCase,
    private val getUserBonusReasonListUseCase: GetUserBonusReasonListUseCase
) {

    /**
     * Builds the card whose text shows the day of the matching entry's dueDate. A selected id
     * takes priority. If the id is null or matches no entry, the choice falls back to the number
     * of due dates. With one date, that date's day is shown. With several, a fixed "multiple due
     * dates" text is shown. With none, the description is null.
     */
    private fun billingDateCard(
        creditCardPlan: CreditCardPlan,
        selectedDueDateId: Long? = null
    ): RoundedCardWithInfoData {
        val selectedDueDate =
            selectedDueDateId?.let { dueDateId ->
                creditCardPlan.billingDueDates.find {
                    it.id == dueDateId
                }
            }
        // For example, with two due dates and selectedDueDateId 7 matching the second one, the
        // first branch formats that entry's day. With the same list and no id, the third branch
        // shows the multiple-dates text.
        val dueDateText: Spannable? = when {
            selectedDueDate != null -> {
                val day = selectedDueDate.dueDate.formatDayOfMonth()
                spannableFormatter.formatDay(day)
            }
            creditCardPlan.billingDueDates.size == 1 -> {
                // There is exactly one element here, so lastOrNull returns it. The elvis operator
                // only covers a missing dueDate, in which case an empty day gets the suffix.
                val day = creditCardPlan.billingDueDates.lastOrNull()?.dueDate?.formatDayOfMonth() ?: ""
                spannableFormatter.formatDay(day)
            }
            creditCardPlan.billingDueDates.size > 1 -> {
                spannableStringBuilder.provideSpannableStringBuilder()
                    .append(getString.getFormattedString(R.string.credit_card_multiple_due_dates))
            }
            else -> null
        }
        return RoundedCardWithInfoData(
            title = getString.getFormattedString(R.string.credit_card_billing_date_title),
            description = null,
            isHighlight = false,
            descriptionSpannable = dueDateText
        )
    }

    /**
     * Mirrors billingDateCard, with the same selection and fallback order, but reads closingDate
     * and uses the payment date title.
     */
    private fun paymentDateCard(
        creditCardPlan: CreditCardPlan,
        selectedDueDateId: Long? = null
    ): RoundedCardWithInfoData {
        val selectedDueDate =

            selectedDueDateId?.let { dueDateId ->
                creditCardPlan.billingDueDates.find {
                    it.id == dueDateId
                }
            }

        val dueDateText: Spannable? = when {
            selectedDueDate != null -> {
                val day = selectedDueDate.closingDate.formatDayOfMonth()
                spannableFormatter.formatDay(day)
            }

            creditCardPlan.billingDueDates.size == 1 -> {
                val day = creditCardPlan.billingDueDates.lastOrNull()?.closingDate?.formatDayOfMonth() ?: ""
                spannableFormatter.formatDay(day)
            }

            creditCardPlan.billingDueDates.size > 1 -> {
                spannableStringBuilder.provideSpannableStringBuilder()
                    .append(getString.getFormattedString(R.string.credit_card_multiple_due_dates))
            }

            else -> null
        }
        return RoundedCardWithInfoData(
            title = getString.getFormattedString(R.string.credit_card_payment_date_title),
            description = null,
            isHighlight = false,
            descriptionSpannable = dueDateText
        )
    }

    /**
     * A bonified plan shows a fixed string instead of the amount. Callers pass the same flag to
     * monthlyCostCard, so the bonified text is always the highlighted one.
     */
    private fun monthlyCostText(isPlanBonified: Boolean, monthlyCost: Long) =
        if (isPlanBonified) {
            getString.getFormattedString(R.string.credit_card_bonified_cost)
        } else {
            monthlyCost.formatCurrencyWithSymbol()
        }

    /**
     * Uses the singlePayment limit. availableLimitCard uses installmentsPayment and cashLimitCard
     * uses total, so each limit card reads a different field of limits.
     */
    private fun creditLimitCard(creditCardPlan: CreditCardPlan): RoundedCardWithInfoData =
        RoundedCardWithInfoData(
            title = getString.getFormattedString(R.string.credit_card_credit_limit_title),
            description = creditCardPlan.limits.singlePayment.formatCurrencyWithSymbol(),
            isHighlight = false
        )

    private fun monthlyCostCard(
        monthlyCost: String,
        isPlanBonified: Boolean
    ): RoundedCardWithInfoData =
        RoundedCardWithInfoData(
            title = getString.getFormattedString(R.string.credit_card_monthly_cost_title),
            description = monthlyCost,
            isHighlight = isPlanBonified
        )

    private fun availableLimitCard(creditCardPlan: CreditCardPlan): RoundedCardWithInfoData =
        RoundedCardWithInfoData(
            title = getString.getFormattedString(R.string.credit_card_available_limit_title),
            description = creditCardPlan.limits.installmentsPayment.formatCurrencyWithSymbol(),
            isHighlight = false
        )

    /**
     * The when is exhaustive over the two payment options, so adding an option to the enum stops
     * this from compiling until it gets a string.
     */
    private fun paymentOptionCard(paymentOption: CreditCardPaymentOption) =
        RoundedCardWithInfoData(
            title = getString.getFormattedString(R.string.credit_card_payment_option_title),
            description = when (paymentOption) {
                CreditCardPaymentOption.MINIMUM -> getString.getFormattedString(R.string.credit_card_payment_option_minimum)
                CreditCardPaymentOption.FULL -> getString.getFormattedString(R.string.credit_card_payment_option_full)
            },
            isHighlight = false
        )

    private fun cashLimitCard(creditCardPlan: CreditCardPlan): RoundedCardWithInfoData =
        RoundedCardWithInfoData(
            title = getString.getFormattedString(R.string.credit_card_cash_limit_title),
            description = creditCardPlan.limits.total.formatCurrencyWithSymbol(),
            isHighlight = false
        )

    /**
     * Card order in the returned list is the display order: limit cards, monthly cost, payment
     * date, billing date, payment option. The date cards appear only when selectedDueDateId is
     * non-null. The payment option card appears only when paymentOption is non-null.
     */
    fun buildFinalSettings(
        creditCardPlan: CreditCardPlan,
        selectedDueDateId: Long?,
        paymentOption: CreditCardPaymentOption?
    ): CreditCardFinalSettingsUiModel {
        val creditCardFeaturesList = arrayListOf<RoundedCardWithInfoData>()
        val isPlanBonified = isPlanBonifiedUseCase(creditCardPlan)
        val monthlyCostText = monthlyCostText(
            isPlanBonified = isPlanBonified,
            monthlyCost = creditCardPlan.monthlyCost
        )
        // The final summary passes no bonus list. buildFeatures passes the user's bonus reasons
        // for the plan step.
        val subscriptionCost = getSubscriptionCostUseCase.createSubscriptionCost(
            isBonified = isPlanBonified,
            freeOfChargeReason = creditCardPlan.freeOfChargeReason,
            monthlyCost = creditCardPlan.monthlyCost,
            simpleBonusList = null,
            step = CreditCardOnboardingStep.FINAL_SUMMARY
        )
        // For example, an UNFOLDED plan adds available limit then credit limit, giving two cards.
        // A UNIFIED plan adds only the cash limit. Any other limit type adds no limit card.
        when (creditCardPlan.limitType) {
            LimitType.UNFOLDED -> {
                creditCardFeaturesList.add(availableLimitCard(creditCardPlan))
                creditCardFeaturesList.add(creditLimitCard(creditCardPlan))
            }

            LimitType.UNIFIED -> {
                creditCardFeaturesList.add(cashLimitCard(creditCardPlan))
            }

            else -> {}
        }
        creditCardFeaturesList.addAll(
            listOf(
                monthlyCostCard(
                    monthlyCost = monthlyCostText,
                    isPlanBonified = isPlanBonified
                )
            )
        )
        // The id is passed on so the date cards show the chosen entry's days, and fall back to the
        // list-size rules if it is not found.
        selectedDueDateId?.let { creditCardFeaturesList.add(paymentDateCard(creditCardPlan, it)) }
        selectedDueDateId?.let { creditCardFeaturesList.add(billingDateCard(creditCardPlan, it)) }
        paymentOption?.let { creditCardFeaturesList.add(paymentOptionCard(it)) }
        return CreditCardFinalSettingsUiModel(
            finalSettingsList = creditCardFeaturesList,
            subscriptionPlanModel = subscriptionCost.toUiModel()
        )
    }

    /**
     * An empty list gives no plans and showSelector false. Plan order in the result follows the
     * input order.
     */
    fun buildFeatures(creditCardPlanList: List<CreditCardPlan>): CreditCardFeaturesUiModel {
        val creditCardPlans = arrayListOf<CreditCardPlanUiModel>()
        creditCardPlanList.forEach {
            val isPlanBonified = isPlanBonifiedUseCase(it)
            val monthlyCostText = monthlyCostText(
                isPlanBonified = isPlanBonified,
                monthlyCost = it.monthlyCost
            )
            // Date cards are built without a selected id, so a plan with several due dates shows
            // the multiple-dates text rather than a day.
            val cards = arrayListOf<RoundedCardWithInfoData>()
            cards.addAll(
                listOf(
                    monthlyCostCard(
                        monthlyCost = monthlyCostText,
                        isPlanBonified = isPlanBonified
                    ),
                    paymentDateCard(creditCardPlan = it),
                    billingDateCard(creditCardPlan = it)
                )
            )
            val planLimits = getPlanLimitsByLimitsType.createLimitsUiModel(it)
            val monthlyCost = it.monthlyCost
            val subscriptionCost = getSubscriptionCostUseCase.createSubscriptionCost(
                isBonified = isPlanBonified,
                freeOfChargeReason = it.freeOfChargeReason,
                monthlyCost = monthlyCost,
                simpleBonusList = getUserBonusReasonListUseCase.getBonusReasons(),
                step = CreditCardOnboardingStep.PLAN
            )
            creditCardPlans.add(
                CreditCardPlanUiModel(
                    id = it.id,
                    planName = it.name,
                    highlightMonthlyCost = isPlanBonified,
                    monthlyCost = monthlyCostText,
                    cardImageUrl = it.imageId,
                    roundedCardWithInfoData = cards,
                    showSelectColorMessage = it.cardDesigns.size > 1,
                    roundedCardLimitsInfoData = planLimits,
                    subscriptionPlanModel = subscriptionCost.toUiModel()
                )
            )
        }
        return CreditCardFeaturesUiModel(
            showSelector = creditCardPlans.size > 1,
            plans = creditCardPlans
        )
    }
}
