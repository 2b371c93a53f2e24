/*
 * Subclasses BaseTransaction without adding members, giving the mapper a distinct type to target.
 */
package com.zalrilio.time_deposit.transactions.td_created_transaction.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

internal class TimeDepositCreatedTransaction : BaseTransaction()
