/*
 * Feeds paged transaction requests from filter state held in the object. The setters store a
 * category and a date range. Each fetchPage call reads whatever was last set, converts any dates
 * through dateToIntervalUtil.toEpochSeconds, and passes them with the given cursor to the
 * transactions API.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.data.datasource

import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import com.zalrilio.android.transactions.data.service.api.TransactionsApi
import com.zalrilio.android.transactions.domain.source.TransactionDataSource
import com.zalrilio.android.transactions.util.DateToIntervalUtil
import java.util.Date

class MyBusinessTransactionsDataSource(
    private val transactionsApi: TransactionsApi,
    private val dateToIntervalUtil: DateToIntervalUtil,
) : TransactionDataSource() {

    /**
     * Null values are passed on as null. Values stay set across page fetches until a setter
     * replaces them.
     */
    private var category: String? = null
    private var fromDate: Date? = null
    private var toDate: Date? = null

    fun setCategory(category: String?) {
        this.category = category
    }

    fun setFromDate(fromDate: Date?) {
        this.fromDate = fromDate
    }

    fun setToDate(toDate: Date?) {
        this.toDate = toDate
    }

    override suspend fun fetchPage(cursor: String?) = run {
        val category = category
        val from = fromDate?.let {
            dateToIntervalUtil.toEpochSeconds(it)
        }
        val to = toDate?.let {
            dateToIntervalUtil.toEpochSeconds(it)
        }
        transactionsApi.fetchTransactions(
            TransactionsParameters(cursor = cursor, category = category, fromInterval = from, toInterval = to),
        )
    }
}
