/*
 * Carries one update of the credit card home screen as 22 nullable slots, and most of them wrap
 * their payload in an Event. A null slot means this instance carries nothing for that update. The
 * class is not a data class, so equals, hashCode and toString are written out by hand, and each
 * one walks all 22 fields in declaration order. Any field added to the constructor must also be
 * added to all three. If it is left out, two models that differ only in that field will compare
 * equal, hash alike and print the same.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenArgument
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.cards.creditcard.home.options.model.ShowMoreOptionsScreenArgument
import com.zalrilio.android.cards.creditcard.home.summary.provider.CreditCardCurrentStatementIntentProvider
import com.zalrilio.android.cards.creditcard.home.summary.provider.CreditCardLastStatementIntentProvider
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

/**
 * No parameter has a default, so every caller passes all 22 and uses null for the slots it leaves
 * empty. showBalance is the only slot held as a plain value rather than an Event.
 */
class CreditCardHomeUiModel(
    val showBalance: BalanceAndAvailableModel?,
    val setCurrentStatementIntent: Event<CreditCardCurrentStatementIntentProvider>?,
    val setLastStatementIntent: Event<CreditCardLastStatementIntentProvider>?,
    val lastStatementRowModel: Event<LastStatementStatusModel>?,
    val showErrors: Event<List<ServerError>>?,
    val showButtons: Event<List<CreditCardActionButtonModel>>?,
    val showInDebtTransactionExplanations: Event<List<TransactionModel>>?,
    val shouldShowCreditCardTransactions: Event<Boolean>?,
    val showMyCardsActivity: Event<NullModel>?,
    val showMoreOptions: Event<ShowMoreOptionsScreenArgument>?,
    val showSingleCardData: Event<MinimumCreditCardInfo>?,
    val showLimitsActivity: Event<NullModel>?,
    val showDates: Event<NullModel>?,
    val showCardsDataSelector: Event<List<MinimumCreditCardInfo>>?,
    val showBalanceFailover: Event<NullModel>?,
    val showActionDisabledBottomSheet: Event<NullModel>?,
    val bonusUiModel: Event<BonusUiModel>?,
    val enableAllActionButtons: Event<Boolean>?,
    val showPayStatementActivity: Event<PayStatementMinimumModel>?,
    val showAdvanceMoneyBottomSheet: Event<NullModel>?,
    val showBonusActivity: Event<BonusScreenArgument.ShowBonusForCurrentAccount>?,
    val showHomeCtaModel: Event<CreditCardHomeCtaModel>?,
) {
    /**
     * Two models are equal only when every slot matches by its own equals, and a null slot matches
     * only null. The identity check comes first, so a model equals itself without comparing any
     * fields. Whether two Event slots match depends on Event's own equals.
     */
    override fun equals(other: Any?) =
        this === other ||
                ((other is CreditCardHomeUiModel) &&
                        (showBalance == other.showBalance) &&
                        (setCurrentStatementIntent == other.setCurrentStatementIntent) &&
                        (setLastStatementIntent == other.setLastStatementIntent) &&
                        (lastStatementRowModel == other.lastStatementRowModel) &&

                        (showErrors == other.showErrors) &&
                        (showButtons == other.showButtons) &&
                        (showInDebtTransactionExplanations == other.showInDebtTransactionExplanations) &&
                        (shouldShowCreditCardTransactions == other.shouldShowCreditCardTransactions) &&
                        (showMyCardsActivity == other.showMyCardsActivity) &&
                        (showMoreOptions == other.showMoreOptions) &&

                        (showSingleCardData == other.showSingleCardData) &&
                        (showLimitsActivity == other.showLimitsActivity) &&
                        (showDates == other.showDates) &&
                        (showCardsDataSelector == other.showCardsDataSelector) &&

                        (showBalanceFailover == other.showBalanceFailover) &&
                        (showActionDisabledBottomSheet == other.showActionDisabledBottomSheet) &&
                        (bonusUiModel == other.bonusUiModel) &&
                        (enableAllActionButtons == other.enableAllActionButtons) &&
                        (showPayStatementActivity == other.showPayStatementActivity) &&
                        (showAdvanceMoneyBottomSheet == other.showAdvanceMoneyBottomSheet) &&
                        (showBonusActivity == other.showBonusActivity) &&
                        (showHomeCtaModel == other.showHomeCtaModel)
                )

    /**
     * Folds each slot's hash into result with the multiplier 31 and counts a null slot as 0.
     * Models that are equal under equals therefore get equal hashes, as long as each slot type's
     * hashCode agrees with its equals. Int overflow wraps silently here and does not throw.
     */
    override fun hashCode(): Int {
        // If only showBalance is set, with hash h, the remaining 21 steps each multiply by 31 and
        // add 0. That gives h times 31 to the 21st power, wrapped to an Int. If every slot is
        // null, the result is 0.
        var result = showBalance?.hashCode() ?: 0
        result = 31 * result + (setCurrentStatementIntent?.hashCode() ?: 0)
        result = 31 * result + (setLastStatementIntent?.hashCode() ?: 0)
        result = 31 * result + (lastStatementRowModel?.hashCode() ?: 0)
        result = 31 * result + (showErrors?.hashCode() ?: 0)
        result = 31 * result + (showButtons?.hashCode() ?: 0)
        result = 31 * result + (showInDebtTransactionExplanations?.hashCode() ?: 0)
        result = 31 * result + (shouldShowCreditCardTransactions?.hashCode() ?: 0)
        result = 31 * result + (showMyCardsActivity?.hashCode() ?: 0)
        result = 31 * result + (showMoreOptions?.hashCode() ?: 0)
        result = 31 * result + (showSingleCardData?.hashCode() ?: 0)
        result = 31 * result + (showLimitsActivity?.hashCode() ?: 0)
        result = 31 * result + (showDates?.hashCode() ?: 0)
        result = 31 * result + (showCardsDataSelector?.hashCode() ?: 0)
        result = 31 * result + (showBalanceFailover?.hashCode() ?: 0)
        result = 31 * result + (showActionDisabledBottomSheet?.hashCode() ?: 0)
        result = 31 * result + (bonusUiModel?.hashCode() ?: 0)
        result = 31 * result + (enableAllActionButtons?.hashCode() ?: 0)
        result = 31 * result + (showPayStatementActivity?.hashCode() ?: 0)
        result = 31 * result + (showAdvanceMoneyBottomSheet?.hashCode() ?: 0)
        result = 31 * result + (showBonusActivity?.hashCode() ?: 0)
        result = 31 * result + (showHomeCtaModel?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the runtime class's simple name, then every slot as name=value in declaration order.
     * A null slot prints as null, and each Event prints through its own toString.
     */
    override fun toString() =
        "${this::class.java.simpleName}(" +
                "showBalance=$showBalance, " +
                "setCurrentStatementIntent=$setCurrentStatementIntent, " +
                "setLastStatementIntent=$setLastStatementIntent, " +
                "lastStatementRowModel=$lastStatementRowModel, " +
                "showErrors=$showErrors, " +
                "showButtons=$showButtons, " +
                "showInDebtTransactionExplanations=$showInDebtTransactionExplanations, " +
                "shouldShowCreditCardTransactions=$shouldShowCreditCardTransactions, " +
                "showMyCardsActivity=$showMyCardsActivity, " +
                "showMoreOptions=$showMoreOptions, " +
                "showSingleCardData=$showSingleCardData, " +
                "showLimitsActivity=$showLimitsActivity, " +
                "showDates=$showDates, " +
                "showCardsDataSelector=$showCardsDataSelector, " +
                "showBalanceFailover=$showBalanceFailover, " +
                "showActionDisabledBottomSheet=$showActionDisabledBottomSheet, " +
                "bonusUiModel=$bonusUiModel, " +
                "enableAllActionButtons=$enableAllActionButtons, " +
                "showPayStatementActivity=$showPayStatementActivity, " +
                "showAdvanceMoneyBottomSheet=$showAdvanceMoneyBottomSheet, " +
                "showBonusActivity=$showBonusActivity, " +
                "showHomeCtaModel=$showHomeCtaModel" +
                ")"
}
