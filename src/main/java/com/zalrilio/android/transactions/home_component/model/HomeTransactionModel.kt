/*
 * Holds what the transaction box renders: the transactions, the account alias, and navigation
 * actions for the full list and for one transaction's detail.
 */
package com.zalrilio.android.transactions.home_component.model

import com.zalrilio.android.home_component.navigation.HomeNavigationAction
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

data class HomeTransactionModel(
    val transactions: List<TransactionModel>,
    val seeAllTransaction: HomeNavigationAction<Unit>,
    val showDetailTransaction: HomeNavigationAction<TransactionModel>,
    val accountAlias: String,
)
