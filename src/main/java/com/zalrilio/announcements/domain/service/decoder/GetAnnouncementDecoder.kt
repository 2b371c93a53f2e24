package com.zalrilio.announcements.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.domain.dto.UserAnnouncementDto
import com.google.gson.reflect.TypeToken

internal class GetAnnouncementDecoder : Decoder<List<Announcement>> {
	override fun decode(data: Map<*, *>): List<Announcement> {
		// announcementNotification must be a JSON array; Gson's asJsonArray throws if it is
		// missing, null or an object.
		val json = DecoderUtils.getSecondsGson()
			.toJsonTree(data["announcementNotification"]).asJsonArray
		// TypeToken keeps the List element type that generic erasure would otherwise drop.
		val type = object : TypeToken<List<UserAnnouncementDto>>() {}.type
		return DecoderUtils.getSecondsGson()
			.fromJson<List<UserAnnouncementDto>>(json, type)
			.map {
				// dismissed comes from the notification wrapper and isDismissed from the
				// announcement itself; they are kept separate.
				Announcement(
					isDismissible = it.announcement.isDismissible,
					appAction = it.announcement.action,
					message = it.announcement.message,
					expirationDate = it.announcement.expirationDate,
					attachmentUrl = it.announcement.attachmentUrl,
					dismissed = it.isDismissed,
					isDismissed = it.announcement.isDismissed,
					actionLinkData = it.announcement.appSection?.a(),
					pk = it.announcement.id
				)
			}
	}

	companion object
}
