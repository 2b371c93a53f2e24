/*
 * Marker type for giveaway transactions, mapped by its dedicated mapper.
 */
package com.zalrilio.android.transactions_registry.giveaway.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class GiveAwayTransaction : BaseTransaction()
