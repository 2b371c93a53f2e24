/*
 * Submits a GraphQL mutation carrying two boolean flags through the injected request handler and
 * decodes the reply with ComingOfAgeDecoder.
 */
package com.zalrilio.android.core.services.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.services.decoder.ComingOfAgeDecoder
import com.zalrilio.android.services.comingOfAgeMutationQuery

class UnderAgeApi(private val requestHandler: RequestHandler) {

	suspend fun submitComingOfAge(isPep: Boolean, isReportingParty: Boolean) =
		requestHandler.performRequest(
			GQLPostBody(
				query = comingOfAgeMutationQuery,
				variables = DecoderUtils.plainGson.toJson(
					mapOf(
						"isPep" to isPep,
						"isReportingParty" to isReportingParty
					)
				),
			),
			ComingOfAgeDecoder()
		)
}
