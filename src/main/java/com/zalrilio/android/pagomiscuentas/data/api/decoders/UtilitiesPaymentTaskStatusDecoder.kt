/*
 * Decodes a UtilitiesPaymentTask exactly like its parent, but from the
 * UTILITIES_PAYMENT_TASK_STATUS entry.
 */
package com.zalrilio.android.pagomiscuentas.data.api.decoders

import com.zalrilio.android.pagomiscuentas.queries.responseTypes.PagoMisCuentasResponseTypes

class UtilitiesPaymentTaskStatusDecoder : UtilitiesPaymentTaskDecoder() {
    override val responseType get() = PagoMisCuentasResponseTypes.UTILITIES_PAYMENT_TASK_STATUS
}
