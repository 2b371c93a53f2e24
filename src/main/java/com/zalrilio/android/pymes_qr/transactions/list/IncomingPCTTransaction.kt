package com.zalrilio.android.pymes_qr.transactions.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

/**
 * Customized transactions model for transactions screen
 **/
internal class IncomingPCTTransaction : BaseTransaction()
