/*
 * Holds the GraphQL documents that the transfer-confirmation flow sends: a transfer mutation, a
 * task-status query keyed by taskId, and a category-change mutation, each exposed through a
 * getter. The transfer mutation and the status query both splice in one shared selection of task
 * fields. Either request therefore gets back the same shape: a finished flag, the taskId, and the
 * transfer with its recipient account and persons.
 */
package com.zalrilio.android.transfers.confirm.domain.service.query

/**
 * ${"$"} produces a literal dollar sign, so GraphQL variable names are not read as Kotlin string
 * templates. The shared field block declared further down is a compile-time constant, so it is
 * inlined here even though it appears later in the file.
 */
private val TRANSFER_MUTATION = """
    mutation M(${"$"}amount: PositiveInteger!, ${"$"}accountId: ID, ${"$"}code: String!, ${"$"}cuitCuil: CuitCuil!, ${"$"}cbuOrAlias: CbuOrAlias!, ${"$"}gif: ID, ${"$"}message: String, ${"$"}category: Category, ${"$"}pin: ExistingPIN, ${"$"}taskId: ID!) { 
        transfer(amount: ${"$"}amount, accountId: ${"$"}accountId, code: ${"$"}code, cuitCuil: ${"$"}cuitCuil, cbuOrAlias: ${"$"}cbuOrAlias, gif: ${"$"}gif, message: ${"$"}message, category: ${"$"}category, pin: ${"$"}pin, taskId: ${"$"}taskId) { 
            $TRANSFER_TASK_RESPONSE_FIELDS
        } 
    }
""".trimIndent()
fun getTransferMutation() = TRANSFER_MUTATION

private val TRANSFER_TASK_STATUS_QUERY = """
    query q(${"$"}taskId: ID!, ${"$"}accountId: ID) {
      transferTaskStatus(taskId: ${"$"}taskId, accountId: ${"$"}accountId) {
        $TRANSFER_TASK_RESPONSE_FIELDS
      }
    }
""".trimIndent()
fun getTransferTaskStatusQuery() = TRANSFER_TASK_STATUS_QUERY

private const val TRANSFER_TASK_RESPONSE_FIELDS = """
finished 
taskId         
transfer { 
    amount 
    currency 
    category 
    from 
    time 
    to { 
        bankImage 
        bankName 
        cbu 
        alias 
        cbuOrAlias 
        isNew 
        isSameBank 
        lastInteractedDate 
        persons {
            avatar 
            cuitCuil 
            displayName 
            totalReceived 
            totalSent 
        } 
    } 
amount 
id 
} 
"""

private const val TRANSFER_REQUEST_FIELDS = """
finished 
taskId         
transferRequest { 
    amount 
    currency 
    message
    from  
    to { 
        bankImage 
        bankName 
        cbu 
        alias 
        cbuOrAlias 
        isNew 
        isSameBank  
        persons {
            avatar 
            cuitCuil 
            displayName 
        } 
    } 
    id 
} 
"""

private const val CHANGE_CATEGORY_MUTATION = """mutation m(${"$"}category: Category!, ${"$"}taskIdOfTransfer: ID!) {
     changeTransferCategory(category:${"$"}category, taskIdOfTransfer:${"$"}taskIdOfTransfer)
}"""
fun getChangeTransferCategoryMutation() = CHANGE_CATEGORY_MUTATION
