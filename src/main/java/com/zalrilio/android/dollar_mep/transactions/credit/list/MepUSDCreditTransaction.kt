/*
 * Marker list type that ties list entries to this credit transaction kind.
 */
package com.zalrilio.android.dollar_mep.transactions.credit.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class MepUSDCreditTransaction : BaseTransaction()
