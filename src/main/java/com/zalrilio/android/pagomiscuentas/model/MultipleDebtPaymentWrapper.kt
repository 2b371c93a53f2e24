/*
 * Tracks a batch of debt payments by task id; each mark call updates the first wrapper with that
 * id, and the queries read the resulting states.
 */
package com.zalrilio.android.pagomiscuentas.model

class MultipleDebtPaymentWrapper(val debts: List<DebtPaymentWrapper>) {

    /**
     * An unknown taskId is ignored without error.
     */
    fun markFailed(taskId: String, serverErrors: List<String>) {
        val failedDebtWrapper = debts.find { it.paymentData.taskId == taskId }
        failedDebtWrapper?.state = PaymentState.FAILED
        failedDebtWrapper?.serverErrors = serverErrors
    }

    fun markFinished(taskId: String, ticket: UtilitiesPaymentTicket) {
        val finishedDebtWrapper = debts.find { it.paymentData.taskId == taskId }
        finishedDebtWrapper?.state = PaymentState.FINISHED
        finishedDebtWrapper?.ticket = ticket
    }

    /**
     * True for an empty list, since zero finished equals a size of zero.
     */
    fun allFinished() = debts.count { it.state == PaymentState.FINISHED } == debts.size

    /**
     * Both has-queries return false when the list is empty.
     */
    fun hasFailedDebts() = debts.count { it.state == PaymentState.FAILED } > 0

    fun markInProgress(taskId: String) {
        val inProgressDebtWrapper = debts.find { it.paymentData.taskId == taskId }
        inProgressDebtWrapper?.state = PaymentState.IN_PROGRESS
    }

    fun hasInProgressDebts() = debts.count { it.state == PaymentState.IN_PROGRESS } > 0
}
