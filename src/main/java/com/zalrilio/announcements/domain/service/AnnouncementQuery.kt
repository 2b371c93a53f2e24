/*
 * Holds the GraphQL documents used by AnnouncementApi, which reads them only through the getter
 * functions below.
 */
package com.zalrilio.announcements.domain.service

/**
 * Requests the dismissed flag next to each announcement, and GetAnnouncementDecoder copies that
 * flag onto the entity.
 */
private val announcementQuery = """
    query q {
        announcementNotification {
            announcement {
                action {
                    name
                    title
                    url
                }
                appSection {
                    name
                    url
                }
                attachmentUrl
                dismissible
                expirationDate
                id
                message
                title
            }
            dismissed
        }
    }
""".trimIndent()

/**
 * ${'$'} emits a literal dollar sign, so the text reads $id and not a Kotlin string template.
 */
private val dismissMutation = """
    mutation M(${'$'}id:ID!){
        dismissAnnouncementNotification(id:${'$'}id)
    }
""".trimIndent()

fun getDismissMutation() = dismissMutation

fun getAnnouncementQuery() = announcementQuery
