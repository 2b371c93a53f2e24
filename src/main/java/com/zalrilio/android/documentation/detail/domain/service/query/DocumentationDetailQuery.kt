/*
 * Holds the GraphQL texts for dismissing a requested document and for confirming uploaded
 * attachments, exposed through internal getters. The ${'$'} and ${"$"} templates emit a literal
 * dollar sign, so Kotlin does not read $name as string interpolation.
 */
package com.zalrilio.android.documentation.detail.domain.service.query

private val dismissDocumentMutation = """
    mutation M(${'$'}requestedAttachmentId:ID!) {
        dismissRequestedDocument(requestedAttachmentId:${'$'}requestedAttachmentId)
    }
""".trimIndent()

/**
 * The type [ID!]! accepts an empty list but rejects a null list or null elements.
 */
private val confirmUploadMutation = """
    mutation M(${"$"}requestedAttachmentId: ID!,${"$"}attachmentIDs: [ID!]!) {
        confirmUploadedRequestedDocuments(requestedAttachmentId: ${"$"}requestedAttachmentId, attachmentIDs: ${"$"}attachmentIDs)
    }
""".trimIndent()

internal fun getConfirmUploadMutation(): String {
    return confirmUploadMutation
}

internal fun getDismissDocumentMutation(): String {
    return dismissDocumentMutation
}
