/*
 * Turns the raw response map into a notification object by round-tripping the field through a Gson
 * JSON tree.
 */
package com.zalrilio.android.security.maintenance.data.api

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.security.maintenance.data.dto.MaintenanceNotification
import com.google.gson.reflect.TypeToken

class MaintenanceNotificationDecoder : Decoder<MaintenanceNotification> {
    override fun decode(data: Map<String, Any>): MaintenanceNotification {
        // A missing key or a null value gives a notification whose message is "", which the
        // maintenance use case then treats as no maintenance.
        val notification = data["scheduledMaintenanceNotification"] ?: return MaintenanceNotification()
        val rawData = DecoderUtils.plainGson.toJsonTree(notification).asJsonObject
        val type = object : TypeToken<MaintenanceNotification>() {}.type
        return DecoderUtils.plainGson.fromJson(rawData, type)
    }

    companion object
}
