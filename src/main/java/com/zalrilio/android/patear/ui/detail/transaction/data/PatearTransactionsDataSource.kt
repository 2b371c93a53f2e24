/*
 * Supplies transaction pages to the shared list logic by asking the repository for the next page
 * with the stored period, then adjusts each item after base decoration. Charges passed to
 * setCharges also go to the repository, which uses them when a period is set.
 */
package com.zalrilio.android.patear.ui.detail.transaction.data

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.patear.data.dto.charges.PatearChargesDto
import com.zalrilio.android.patear.ui.detail.transaction.data.repository.PatearTransactionRepository
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.domain.source.TransactionDataSource

class PatearTransactionsDataSource(
  transactionsRepository: PatearTransactionRepository,
) : TransactionDataSource() {

  private val repository = transactionsRepository

  private var charges: PatearChargesDto? = null

  private var period: Int? = null

  fun setCharges(value: PatearChargesDto?) {
    repository.setCharges(value)
    charges = value
  }

  /**
   * Sets the period used when fetching transactions.
   *
   * @param period The period to fetch, or null.
   */
  fun setPeriod(period: Int?) {
    this.period = period
  }

  private fun TransactionModel.clearUnusedFields(): TransactionModel =
    copy(canUpdateCategory = false)

  private fun TransactionModel.applyAmountSign(): TransactionModel {
    // Only amounts above zero get the sign flag: 500 gives withSign true, while 0 and -500 give
    // false.
    val shouldShowPositive = getAmount().amount > 0L
    return copy(amount = getAmount().copy(withSign = shouldShowPositive))
  }

  override fun decorate(transactionModel: TransactionModel): TransactionModel =
    super.decorate(transactionModel).clearUnusedFields().applyAmountSign()

  /**
   * Sends the period from the latest setPeriod call, or null if it was never called.
   */
  override suspend fun fetchPage(cursor: String?): Result<TransactionsPage> =
    repository.getNextPage(cursor, period)
}
