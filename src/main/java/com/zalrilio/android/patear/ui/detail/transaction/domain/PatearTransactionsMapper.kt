package com.zalrilio.android.patear.ui.detail.transaction.domain

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.util.extensions.insertOrAdd
import com.zalrilio.android.core.util.extensions.toNegativeLong
import com.zalrilio.android.patear.data.dto.charges.PatearChargesDto
import com.zalrilio.android.patear.ui.transaction.interest.PatearInterestTransaction
import com.zalrilio.android.patear.ui.transaction.subsription.PatearSubscriptionTransaction
import com.zalrilio.android.patear.ui.transaction.taxes.PatearTaxesTransaction
import com.zalrilio.android.transactions.data.dto.BaseTransaction
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.data.dto.TransactionsPage

/**
 * Maps patear transactions to generic transactions page
 */
class PatearTransactionsMapper {

  /**
   * Transforms the charges of [charges] into a list of [BaseTransaction].
   *
   * @param charges The [PatearChargesDto] whose charges are mapped.
   * @return A list of transformed objects.
   */
  private fun toTransactionList(charges: PatearChargesDto): List<BaseTransaction> {
    // Order is subscription, then interest, then taxes. Each absent charge passes null to
    // insertOrAdd.
    val transactions = mutableListOf<BaseTransaction>()
    transactions.insertOrAdd(
      charges.subscription?.let { original ->
        PatearSubscriptionTransaction(original).apply {
          // Charges go through toNegativeLong. The data source flags only amounts above zero as
          // positive.
          amount = original.amount.toNegativeLong()
          // valueOf throws IllegalArgumentException when no TransactionCurrency constant has the
          // same name as the charge currency.
          currency = TransactionCurrency.valueOf(original.currency.name)
          title = original.title
          // The type is the simple class name, for example "PatearSubscriptionTransaction".
          type = PatearSubscriptionTransaction::class.java.simpleName
        }
      }
    )
    transactions.insertOrAdd(
      charges.interest?.let { original ->
        PatearInterestTransaction(original).apply {
          amount = original.amount.toNegativeLong()
          currency = TransactionCurrency.valueOf(original.currency.name)
          title = original.title
          type = PatearInterestTransaction::class.java.simpleName
        }
      }
    )
    transactions.insertOrAdd(
      charges.taxes?.let { original ->
        PatearTaxesTransaction(original).apply {
          amount = original.amount.toNegativeLong()
          currency = TransactionCurrency.valueOf(original.currency.name)
          title = original.title
          type = PatearTaxesTransaction::class.java.simpleName
        }
      }
    )
    return transactions
  }

  /**
   * Merges [charges] into [transactions] data object.
   *
   * @param charges The [PatearChargesDto] containing the charges.
   * @param transactions The [TransactionsPage] containing the transactions.
   * @return The merged transactions page.
   */
  private fun mergeCharges(charges: PatearChargesDto?, transactions: TransactionsPage): Result<TransactionsPage> {
    // Null charges contribute an empty list, so the page keeps only its own items.
    val original = charges?.let(::toTransactionList).orEmpty()
    val before = transactions.before
    val after = transactions.after
    val hasGap = transactions.hasGap
    // Charges are appended after the fetched transactions. The cursors and hasGap are copied
    // unchanged.
    val items = transactions.results + original
    val data = TransactionsPage(items, before, after, hasGap)
    return Result.Success(data)
  }

  /**
   * Combines two results into a single result. This will merge the charges into the transactions if charges are present.
   *
   * @param transactionResult The result containing the transactions page.
   * @param chargesResult The result containing the charges. Optional.
   * @return The combined result.
   */
  fun combine(
    transactionResult: Result<TransactionsPage>,
    chargesResult: Result<PatearChargesDto>?,
  ): Result<TransactionsPage> {
    // An error or null charges result is treated as having no charges.
    val charges = (chargesResult as? Result.Success)?.data
    // A transactions error is returned as is, and any charges are then discarded.
    return when (transactionResult) {
      is Result.Success -> mergeCharges(charges, transactionResult.data)
      is Result.Error -> transactionResult
    }
  }
}
