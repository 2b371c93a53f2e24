/*
 * Shared base for the statement transaction lists: it supplies the mapper that turns fetched
 * transactions into list models and a decorate step that reshapes each model for statement
 * display. Subclasses provide fetchPage and call super.decorate first, then adjust its result. The
 * four decorators are field-injected, so they must be set before mapper is read.
 */
package com.zalrilio.android.cards.creditcard.home.summary.list.data

import android.content.Context
import android.text.SpannableStringBuilder

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.util.extensions.getRelativeDayLabel
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.domain.component.TransactionComponent
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator
import com.zalrilio.android.transactions.domain.decorator.list.FromReverseDecorator
import com.zalrilio.android.transactions.domain.decorator.list.HiddenBalanceModeDecorator
import com.zalrilio.android.transactions.domain.decorator.list.ReverseDecorator
import com.zalrilio.android.transactions.domain.mapper.list.BaseTransactionMapper
import com.zalrilio.android.transactions.domain.mapper.list.TransactionListMapper
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.domain.source.TransactionDataSource

import java.util.Date

import javax.inject.Inject

abstract class CreditCardStatementTransactionListDataSource(
    private val baseTransactionMapper: BaseTransactionMapper,
    private val transactionsComponent: Set<@JvmSuppressWildcards TransactionComponent>,
    private val appContext: Context
) : TransactionDataSource() {

    /**
     * Subclasses pass this to their repository calls. The last-statement source appends its
     * summary items only while it is null or empty.
     */
    internal var extraTransactions: List<String>? = null

    @Inject
    internal lateinit var hiddenBalanceModeDecorator: HiddenBalanceModeDecorator

    @Inject
    internal lateinit var amountDecorator: AmountDecorator

    @Inject
    internal lateinit var reverseDecorator: ReverseDecorator

    @Inject
    internal lateinit var fromReverseDecorator: FromReverseDecorator

    /**
     * Each read builds a new TransactionListMapper from the constructor values and the injected
     * decorators; the empty setter ignores assignments.
     */
    override var mapper: TransactionListMapper
        set(_) {}
        get() = TransactionListMapper(
            baseTransactionMapper = baseTransactionMapper,
            transactionsComponent = transactionsComponent,
            hiddenBalanceModeDecorator,
            amountDecorator,
            reverseDecorator,
            fromReverseDecorator
        )

    override fun decorate(transactionModel: TransactionModel): TransactionModel {
        // Defaults to false when there is no metadata or getBoolean yields null, so by default the
        // description is replaced.
        val dontOverrideDescriptionIncluded = transactionModel.getMetadata()?.getBoolean(
            "DONT_OVERRIDE_DESCRIPTION"
        ) ?: false

        // Drop the sign from the label; dollar amounts carry their currency symbol inside the label.
        val newLabel = transactionModel.getAmount().run {
            // Only one leading plus and then one leading minus are stripped, e.g. "-1,200.00"
            // becomes "1,200.00" and "+50" becomes "50".
            val withoutPositiveComponent = amountText?.removePrefix("+")
            val withoutNegativeComponent = withoutPositiveComponent?.removePrefix("-")
            // The symbol moves into the text only for USD on a SpannableStringBuilder label: with
            // symbol S, "-12.50" turns into "S 12.50". Other currencies lose their symbol, since
            // moneySign is cleared below.
            if (moneySign == TransactionCurrency.USD.symbol() && withoutNegativeComponent is SpannableStringBuilder) {
                return@run withoutNegativeComponent.insert(0, "$moneySign ")
            }

            withoutNegativeComponent
        }

        // The amount is rebuilt from the undecorated input, so any amount change made by
        // super.decorate is replaced. Clickability and background are then forced for every item.
        return super.decorate(transactionModel).let {
            if (dontOverrideDescriptionIncluded) {
                it
            } else {
                // The label is the relative day of the transaction's time, or empty when
                // getRelativeDayLabel returns null.
                it.copy(description = TransactionDescriptionModel(
                    Date(transactionModel.getTime()).getRelativeDayLabel(appContext) ?: ""
                ))
            }
        }.copy(amount = transactionModel.getAmount().copy(amountText = newLabel, moneySign = ""),
            isClickable = false,
            backgroundModel = BackgroundModel(R.color.statement_transaction_background)
        )
    }
}
