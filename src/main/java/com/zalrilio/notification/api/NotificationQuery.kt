/*
 * GraphQL documents sent by NotificationApi, kept as trimmed raw strings in which ${'$'} inserts a
 * literal dollar sign for the variable names.
 */
package com.zalrilio.notification.api

internal val registerQuery = """
mutation M(${'$'}token: String!, ${'$'}deviceId: String!) {
    registerPushNotification(token: ${'$'}token, deviceId: ${'$'}deviceId)
}
""".trimIndent()

internal val unregisterQuery = """
mutation M(${'$'}deviceId: String!) {
    unregisterPushNotification(deviceId: ${'$'}deviceId)
}
""".trimIndent()

internal val markAllAsReadQuery = """
mutation M {
    markAllNotificationsAsRead
}
""".trimIndent()

/**
 * Transfer request fields, with from aliased to contact; notificationsQuery interpolates this
 * value, so it must stay declared above it, since top-level properties initialize in file order.
 */
internal val requestFields = """
    message
    currency
    amount
    id
    contact: from {
      ${ContactPersonFields.baseFields}
    }
""".trimIndent()

/**
 * Only IncomingTransferRequestNotification entries get a request block; other types return just
 * the common fields, and the cursor comes back next to the list.
 */
internal val notificationsQuery = """
    query q(${'$'}cursor: ID, ${'$'}accountId: ID!) {
        notifications(cursor: ${'$'}cursor, accountId: ${'$'}accountId) {
        cursor
        notifications {
          __typename
          id
          action
          time
          unread
          title
          description
          ... on IncomingTransferRequestNotification {
            request {
              $requestFields
            }
          }
        }
    }
}
""".trimIndent()
