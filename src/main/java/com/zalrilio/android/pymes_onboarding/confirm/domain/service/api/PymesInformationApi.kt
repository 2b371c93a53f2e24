/*
 * Builds a GraphQL mutation body for business registration, sends it through RequestHandler and
 * decodes the reply into Business with SetBusinessInformationDecoder. Both paths wrap the input in
 * PymesBusinessDto and serialize it with plainGson to form the variables. They differ in the query
 * text, and in whether the avatar Uri goes through performPartRequest or the body alone goes
 * through performRequest.
 */
package com.zalrilio.android.pymes_onboarding.confirm.domain.service.api

import com.zalrilio.android.core.data.Result
import android.net.Uri
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.Business
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.BusinessInformationPostData
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.PymesBusinessDto
import com.zalrilio.android.pymes_onboarding.confirm.domain.service.decoder.SetBusinessInformationDecoder
import com.zalrilio.android.pymes_onboarding.confirm.domain.service.query.queryWithAvatar
import com.zalrilio.android.pymes_onboarding.confirm.domain.service.query.queryWithoutAvatar

class PymesInformationApi(private val requestHandler: RequestHandler) {

    /**
     * Selects queryWithAvatar, whose selection set also asks for avatar, so the returned Business
     * can include the avatar field.
     */
    suspend fun postBusinessInformationWithAvatar(
        businessInformationPostData: BusinessInformationPostData,
        avatarUri: Uri
    ): Result<Business> {
        val qavatar = GQLPostBody(
            query = queryWithAvatar,
            variables = DecoderUtils.plainGson.toJson(
                PymesBusinessDto(
                    businessInformationPostData
                )
            )
        )
        // The avatar Uri is handed to performPartRequest in the same request as the GraphQL
        // body.
        return requestHandler.performPartRequest(
            postBody = qavatar,
            uri = avatarUri,
            decoder = SetBusinessInformationDecoder()
        )
    }

    /**
     * Uses queryWithoutAvatar, whose selection set has no avatar field, and sends only the GraphQL
     * body.
     */
    suspend fun postBusinessInformation(
        businessInformationPostData: BusinessInformationPostData
    ): Result<Business> {
        // variables receives the JSON string from toJson, shaped as PymesBusinessDto lays out the
        // wrapped input.
        val postBody = GQLPostBody(
            query = queryWithoutAvatar,
            variables = DecoderUtils.plainGson.toJson(
                PymesBusinessDto(
                    businessInformationPostData
                )
            )
        )
        return requestHandler.performRequest(
            body = postBody,
            decoder = SetBusinessInformationDecoder()
        )
    }
}
