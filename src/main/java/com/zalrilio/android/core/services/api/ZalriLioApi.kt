/*
 * Fetches customer support data with a GraphQL query that passes no variables, sent through the
 * injected request handler and decoded by CustomerSupportDataDecoder.
 */
package com.zalrilio.android.core.services.api

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.services.decoder.CustomerSupportDataDecoder
import com.zalrilio.android.services.customerSupportHashQuery

class ZalriLioApi(private val requestHandler: RequestHandler) {

	suspend fun fetchCustomerSupportData() = requestHandler.performRequest(
		GQLPostBody(
			query = customerSupportHashQuery
		),
		CustomerSupportDataDecoder()
	)
}
