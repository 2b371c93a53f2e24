package com.zalrilio.android.transfers.debin.data.service

/**
 * Selects finished and taskId so an unfinished accept can be polled through transferTaskStatus.
 */
internal val acceptTransferRequestQuery = """
    mutation M(${"$"}accountId: ID!, ${"$"}incomingTransferRequestId: ID!, ${"$"}code: String!) {
    acceptTransferRequest(
    accountId: ${"$"}accountId, incomingTransferRequestId: ${"$"}incomingTransferRequestId, code: ${"$"}code) {
        finished
        taskId
        transfer {
            id
        }
    }
}""".trimIndent()

/**
 * No selection set, so the response holds only the field's scalar value.
 */
internal val declineTransferRequestQuery = """mutation M(${"$"}accountId: ID!, ${"$"}incomingTransferRequestId: ID!) {
    declineTransferRequest(accountId: ${"$"}accountId, incomingTransferRequestId: ${"$"}incomingTransferRequestId)
}""".trimIndent()

internal val transferTaskStatusQuery = """
    query q (${"$"} accountId: ID, ${"$"}taskId: ID!){
        transferTaskStatus(accountId: ${"$"}accountId, taskId: ${"$"}taskId) {
            finished
            taskId
            transfer {
                amount
                category
                from
                time
                ${to}
                id
            }
        }
    }
""".trimIndent()

private const val to = """to {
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
                }"""
