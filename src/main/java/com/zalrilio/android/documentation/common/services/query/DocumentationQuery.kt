/*
 * GraphQL mutation uploadRequestedDocument with three required variables; ${"$"} emits a literal
 * dollar sign, since a bare $ would start a Kotlin string template.
 */
package com.zalrilio.android.documentation.common.services.query

internal val query = """mutation M(${"$"}attachmentType:UserAttachmentType!,${"$"}requestedAttachmentId: ID!,${"$"}attachment: AttachmentInput!) {
    uploadRequestedDocument(attachmentType: ${"$"}attachmentType, requestedAttachmentId: ${"$"}requestedAttachmentId, attachment: ${"$"}attachment)
}"""
