/*
 * Sends the announcement GraphQL requests through the injected RequestHandler. Each method builds
 * a GQLPostBody from a query string in AnnouncementQuery.kt and pairs it with the decoder that
 * turns the response data into its Result type.
 */
package com.zalrilio.announcements.domain.service

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.announcements.domain.db.entity.Announcement
import com.zalrilio.announcements.domain.service.decoder.DismissAnnouncementDecoder
import com.zalrilio.announcements.domain.service.decoder.GetAnnouncementDecoder

class AnnouncementApi(
	private val requestHandler: RequestHandler,
) {
	/**
	 * get all announcements for the user
	 */
	suspend fun getAnnouncements(): Result<List<Announcement>> {
		val requestData = GQLPostBody(
			query = getAnnouncementQuery(),
		)

		// GetAnnouncementDecoder maps each announcementNotification entry into an Announcement
		// entity.
		val response = requestHandler.performRequest(
			body = requestData,
			decoder = GetAnnouncementDecoder(),
		)
		return response
	}

	/**
	 * dismiss the announcement by its [id]
	 */
	suspend fun dismissAnnouncement(id: String): Result<NullModel> {
		val requestData = GQLPostBody(
			query = getDismissMutation(),
			variables = DecoderUtils.plainGson.toJson(
				mapOf("id" to id),
			),
		)

		val response = requestHandler.performRequest(
			body = requestData,
			decoder = DismissAnnouncementDecoder(),
		)
		return response
	}
}
