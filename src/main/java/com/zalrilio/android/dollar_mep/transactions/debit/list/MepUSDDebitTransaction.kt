/*
 * Marker subtype of BaseTransaction that the component registers as its list transaction class.
 */
package com.zalrilio.android.dollar_mep.transactions.debit.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class MepUSDDebitTransaction : BaseTransaction()
