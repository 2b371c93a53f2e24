/*
 * Runs the notification GraphQL operations; each suspend method builds a GQLPostBody from a query
 * string and JSON-encoded variables, then passes it with a decoder to the shared RequestHandler
 * and returns whatever performRequest yields.
 */
package com.zalrilio.notification.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.notification.decoder.NotificationDecoder
import com.zalrilio.notification.decoder.NotificationPageDecoder

internal class NotificationApi(private val requestHandler: RequestHandler) {

    /**
     * The page uses NotificationPageDecoder; cursor may be null and goes straight into the
     * variables map, matching the query's nullable ID argument, while accountId fills the required
     * one.
     */
    suspend fun fetchNotificationPage(accountId: String, cursor: String?) = requestHandler.performRequest(
        GQLPostBody(
            query = notificationsQuery,
            variables = DecoderUtils.secondsGson.toJson(
                mapOf(
                    "cursor" to cursor,
                    "accountId" to accountId
                )
            ),
        ),
        NotificationPageDecoder()
    )

    /**
     * The mutation declares no variables, so the body carries only the query text.
     */
    suspend fun markAllAsRead() = requestHandler.performRequest(
        GQLPostBody(
            query = markAllAsReadQuery,

        ),
        NotificationDecoder()
    )

    /**
     * Register and unregister both decode with NotificationDecoder; unregistering needs only the
     * device id.
     */
    suspend fun registerPushNotification(token: String, deviceId: String) = requestHandler.performRequest(
        GQLPostBody(
            query = registerQuery,
            variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "deviceId" to deviceId,
                    "token" to token,
                )
            )
        ),
        NotificationDecoder()
    )

    suspend fun unregisterPushNotification(deviceId: String) = requestHandler.performRequest(
        GQLPostBody(
            query = unregisterQuery,
            variables = DecoderUtils.plainGson.toJson(
                mapOf(
                    "deviceId" to deviceId,
                )
            )
        ),
        NotificationDecoder()
    )
}
