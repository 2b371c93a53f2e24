/*
 * Defines two identical field-selection strings for a timeDeposit object, including its nested
 * cancellationDirectives fields; the component serves timeDepositQuery as its idKey.
 */
package com.zalrilio.time_deposit.transactions.td_created_transaction

val timeDepositQuery =
    "timeDeposit { " +
            "id interestRate dueDate currency originalAmount returnAmount active startDate isPreCancellable initialAmountIndex cancellationDirectives{ cantCancelAfter cantCancelBefore canCancelNow}" +
            " }"

val timeDepositQueryCopy =
    "timeDeposit { " +
            "id interestRate dueDate currency originalAmount returnAmount active startDate isPreCancellable initialAmountIndex cancellationDirectives{ cantCancelAfter cantCancelBefore canCancelNow}" +
            " }"
