/*
 * Runs the four GraphQL calls of the card-request flow. Each suspend method builds a GQLPostBody
 * from one of this package's query or mutation strings, turns any argument DTO into variables JSON
 * with DecoderUtils.secondsGson, and passes the body with its matching decoder to
 * requestHandler.performRequest. The methods share no state and need no call order.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data

import com.zalrilio.android.cards.creditcard.requestcard.data.decoder.CreditCardCanRequestExtensionDecoder
import com.zalrilio.android.cards.creditcard.requestcard.data.decoder.CreditCardExtensionInfoDecoder
import com.zalrilio.android.cards.creditcard.requestcard.data.decoder.CreditCardRequestCardDecoder
import com.zalrilio.android.cards.creditcard.requestcard.data.decoder.CreditCardRequestCardPersonInfoDecoder
import com.zalrilio.android.cards.creditcard.requestcard.data.dto.CreditCardTypeDto
import com.zalrilio.android.cards.creditcard.requestcard.data.dto.RequestCardInfoParametersDto
import com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard.CardHolderInputDto
import com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard.RequestCardParametersDto
import com.zalrilio.android.cards.creditcard.requestcard.data.dto.requestcard.RequestCardPersonInfoDto
import com.zalrilio.android.cards.creditcard.requestcard.extension.model.ExtensionGender
import com.zalrilio.android.cards.creditcard.requestcard.model.CreditCardRequestCardInfo
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.data.Result

/**
 * Each injected decoder serves exactly one method, so replacing a constructor argument changes how
 * only that one response is parsed.
 */
class CreditCardExtensionsApi(
    private val requestHandler: RequestHandler,
    private val creditCardExtensionInfoDecoder: CreditCardExtensionInfoDecoder,
    private val creditCardCanRequestExtensionDecoder: CreditCardCanRequestExtensionDecoder,
    private val creditCardRequestCardDecoder: CreditCardRequestCardDecoder,
    private val creditCardRequestCardPersonInfoDecoder: CreditCardRequestCardPersonInfoDecoder
) {

    /**
     * Sends the query that has no variables; the Boolean comes from
     * productStatus.canRequestPlasticCardExtension.
     */
    suspend fun fetchCanRequestExtension(): Result<Boolean> = requestHandler.performRequest(
        GQLPostBody(
            query = getCanRequestExtensionQuery()
        ),
        creditCardCanRequestExtensionDecoder
    )

    /**
     * The whole DTO becomes the variables object, so its serialized keys must match the mutation's
     * variable names, such as cardType and cardDesignId; the return type is inferred from
     * performRequest and CreditCardRequestCardDecoder.
     */
    suspend fun requestCard(requestCardParameters: RequestCardParametersDto) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getRequestCardMutation(),
                variables = DecoderUtils.secondsGson.toJson(
                    requestCardParameters
                )
            ),
            creditCardRequestCardDecoder
        )

    /**
     * Wraps the card type in RequestCardInfoParametersDto so it serializes under the cardType
     * variable that the info query declares.
     */
    suspend fun fetchCardInfo(cardType: CreditCardTypeDto): Result<CreditCardRequestCardInfo> =
        requestHandler.performRequest(
            GQLPostBody(
                query = getRequestCardInfoQuery(),
                variables = DecoderUtils.secondsGson.toJson(
                    RequestCardInfoParametersDto(cardType)
                )
            ),
            creditCardExtensionInfoDecoder
        )

    /**
     * The JSON of CardHolderInputDto must supply the gender and dni variables of the person-info
     * query.
     */
    suspend fun fetchPersonInfo(
        gender: ExtensionGender,
        dni: String
    ): Result<RequestCardPersonInfoDto> =
        requestHandler.performRequest(
            GQLPostBody(
                query = getRequestCardPersonInfoQuery(),
                variables = DecoderUtils.secondsGson.toJson(
                    CardHolderInputDto(gender,dni)
                )
            ), creditCardRequestCardPersonInfoDecoder
        )
}
