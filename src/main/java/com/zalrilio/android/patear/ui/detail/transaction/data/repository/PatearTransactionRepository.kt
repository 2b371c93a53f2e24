package com.zalrilio.android.patear.ui.detail.transaction.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.patear.data.dto.charges.PatearChargesDto
import com.zalrilio.android.patear.data.repository.PatearRepository
import com.zalrilio.android.patear.ui.detail.transaction.data.service.PatearTransactionsApi
import com.zalrilio.android.patear.ui.detail.transaction.domain.PatearTransactionsMapper
import com.zalrilio.android.transactions.data.dto.TransactionsPage
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters

class PatearTransactionRepository(
  private val patearRepository: PatearRepository,
  private val mapper: PatearTransactionsMapper,
  service: PatearTransactionsApi,
) {
  private val transactionsApi = service

  private var charges: PatearChargesDto? = null

  /**
   * Fetches transactions for the given [cursor] and [period].
   * When the fetched page has no "before" cursor, charges are added as well:
   * the stored [charges] when [period] is non-null, otherwise the ones
   * loaded from [PatearRepository].
   */
  suspend fun getNextPage(cursor: String?, period: Int?): Result<TransactionsPage> {
    // Page size is fixed at DEFAULT_SIZE (20); only the cursor and the period vary between calls.
    val params = TransactionsParameters(
      cursor = cursor,
      pageSize = DEFAULT_SIZE,
      period = period,
    )
    val transactionsResult = transactionsApi.fetchTransactions(params)

    // Charges are only fetched for a successful page without a "before" cursor
    val chargesResult: Result<PatearChargesDto>? = if (transactionsResult is Result.Success) {
      val before = transactionsResult.data.before
      // A blank before cursor is treated the same as a missing one.
      if (before.isNullOrBlank()) getCharges(period) else null
    } else {
      null
    }

    // A failed charges result never fails the page; the mapper drops it and returns the
    // transactions alone.
    return mapper.combine(transactionsResult, chargesResult)
  }

  /**
   * With a period, only charges given through setCharges are used, and an unset value yields null,
   * so nothing is merged. Without a period, charges come from PatearRepository on every call.
   */
  private suspend fun getCharges(period: Int?): Result<PatearChargesDto>? =
    if (period != null) {
      charges?.let { Result.Success(it) }
    } else {
      patearRepository.fetchSubscriptionState()
    }

  fun setCharges(charges: PatearChargesDto?) {
    this.charges = charges
  }

  companion object {
    private const val DEFAULT_SIZE = 20
  }
}
