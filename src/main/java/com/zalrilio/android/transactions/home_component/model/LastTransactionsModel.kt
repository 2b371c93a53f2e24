/*
 * Pairs a fetched transactions page with the account alias. Both fields have defaults, so the
 * model can be built without arguments.
 */
package com.zalrilio.android.transactions.home_component.model

import com.zalrilio.android.transactions.data.dto.TransactionsPage

data class LastTransactionsModel(
    val transactionsPage: TransactionsPage = TransactionsPage(),
    val accountAlias: String = "",
)
