/*
 * States a debt payment can be in; new wrappers start IN_PROGRESS.
 */
package com.zalrilio.android.pagomiscuentas.model

enum class PaymentState {
    IN_PROGRESS,
    FINISHED,
    FAILED,
}
