/*
 * Turns the announcement query response into Announcement entities by converting the raw map to a
 * Gson tree and parsing it as UserAnnouncementDto objects.
 */
package com.zalrilio.announcements.domain.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.domain.dto.UserAnnouncementDto
import com.google.gson.reflect.TypeToken

internal class GetAnnouncementDecoder : Decoder<List<Announcement>> {
	override fun decode(data: Map<String, Any>): List<Announcement> {
		// asJsonArray requires announcementNotification to be a list, so a missing key or a
		// non-array value throws here.
		val json = DecoderUtils.secondsGson
			.toJsonTree(data["announcementNotification"]).asJsonArray
		// The anonymous TypeToken keeps the generic element type that a plain class literal would
		// erase.
		val type = object : TypeToken<List<UserAnnouncementDto>>() {}.type
		// Only the app section's URL is kept and its name is dropped, so a null section gives a
		// null appSection.
		return DecoderUtils.secondsGson
			.fromJson<List<UserAnnouncementDto>>(json, type)
			.map {
				// dismissed comes from the notification wrapper, not from the announcement.
				Announcement(
					dismissible = it.announcement.dismissible,
					action = it.announcement.action,
					message = it.announcement.message,
					title = it.announcement.title,
					expirationDate = it.announcement.expirationDate,
					attachmentUrl = it.announcement.attachmentUrl,
					dismissed = it.dismissed,
					appSection = it.announcement.appSection?.url,
					id = it.announcement.id
				)
			}
	}

	companion object
}
