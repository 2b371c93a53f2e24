/*
 * Turns a raw response map into a NotificationPage by converting the map's notifications entry to
 * a JSON tree and binding it with Gson. Each call builds its own Gson from
 * DecoderUtils.secondsDateBuilder plus a runtime type adapter factory, so Notification entries
 * resolve by their type field.
 */
package com.zalrilio.notification.decoder

import com.zalrilio.android.core.data.api.decoders.deserializers.RuntimeTypeAdapterFactory
import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.notification.api.NotificationResponseTypes
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.model.NotificationPage
import com.google.gson.Gson

/**
 * Decodes api results into [NotificationPage]
 */
internal class NotificationPageDecoder : Decoder<NotificationPage> {

    override fun decode(data: Map<String, Any>): NotificationPage {
        // Notifications are decoded by their "__typename" field, with the Notification tag passed
        // as the base label.
        val factory =
            RuntimeTypeAdapterFactory.of(Notification::class.java, "__typename", Notification.tag)
                .registerBase(Notification::class.java)
        val builder: Gson = DecoderUtils.secondsDateBuilder.registerTypeAdapterFactory(factory).create()
        // If the notifications key is absent, toJsonTree yields JsonNull and asJsonObject throws
        // IllegalStateException, so the entry must be a JSON object.
        val jsonElement = builder.toJsonTree(data.get(NotificationResponseTypes.NOTIFICATIONS.friendlyName)).asJsonObject
        return builder.fromJson(jsonElement, NotificationPage::class.java)
    }
}
