/*
 * List-level entry for QR credit transactions that adds nothing to BaseTransaction.
 */
package com.zalrilio.qr_pay.transaction.credit.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class QRPaymentsCreditTransaction : BaseTransaction()
