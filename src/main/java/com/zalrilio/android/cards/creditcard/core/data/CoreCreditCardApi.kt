/*
 * Sends credit card GraphQL queries and mutations through a shared RequestHandler. Each method
 * pairs a query or mutation string with any variables, serialized to JSON by
 * DecoderUtils.plainGson. It wraps both in a GQLPostBody and passes that to performRequest with a
 * new decoder, which turns the response into that call's result. The class keeps no state, so
 * calls can run in any order, and each return type is whatever performRequest yields for its
 * decoder.
 */
package com.zalrilio.android.cards.creditcard.core.data

import com.zalrilio.android.cards.creditcard.core.data.decoders.ActivateCardDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.ConfirmAuthorizationDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardAccountDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardDeliveryDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardIdListDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardPendingAuthorizationsDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardPlansDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardProductStatusDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardReportCardDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardTermsUrlDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.CreditCardUserPlanDecoder
import com.zalrilio.android.cards.creditcard.core.data.decoders.RequestPlasticDecoder
import com.zalrilio.android.cards.creditcard.core.data.model.MinimumCreditCardInfo
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.services.decoder.DecoderUtils

class CoreCreditCardApi(
    private val requestHandler: RequestHandler
) {
    /**
     * The map keys are the variable names the mutation expects, so renaming them breaks the
     * request; the last4 argument is sent under lastFour.
     */
    suspend fun activateCard(
        cardId: String,
        last4: String
    ) = requestHandler.performRequest(
        GQLPostBody(
            getActivateCardMutation(),
            DecoderUtils.plainGson.toJson(mapOf("cardId" to cardId, "lastFour" to last4))
        ),
        ActivateCardDecoder()
    )

    /**
     * The id is a Long, so Gson writes authorizationId as a JSON number, not a string.
     */
    suspend fun confirmAuthorization(id: Long) =
        requestHandler.performRequest(
            GQLPostBody(
                getConfirmAuthorizationMutation(),
                DecoderUtils.plainGson.toJson(mapOf("authorizationId" to id))
            ),
            ConfirmAuthorizationDecoder()
        )

    /**
     * Queries without arguments send a GQLPostBody with no variables, and the other parameterless
     * getters below work the same way.
     */
    suspend fun getCardDelivery() = requestHandler.performRequest(
        GQLPostBody(getDeliveriesQuery()),
        CreditCardDeliveryDecoder()
    )

    suspend fun getCreditCardAccount() =
        requestHandler.performRequest(
            GQLPostBody(getAccountQuery()),
            CreditCardAccountDecoder()
        )

    suspend fun getPendingAuthorizations() =
        requestHandler.performRequest(
            GQLPostBody(getPendingAuthorizationsQuery()),
            CreditCardPendingAuthorizationsDecoder()
        )

    suspend fun getPlans() = requestHandler.performRequest(
        GQLPostBody(getPlansQuery()),
        CreditCardPlansDecoder()
    )

    suspend fun getTermsUrl() =
        requestHandler.performRequest(
            GQLPostBody(getTermsQuery()),
            CreditCardTermsUrlDecoder()
        )

    suspend fun getUserPlan() = requestHandler.performRequest(
        GQLPostBody(getUserPlanQuery()),
        CreditCardUserPlanDecoder()
    )

    suspend fun getCardIds() =
        requestHandler.performRequest(GQLPostBody(getCardsQuery()), CreditCardIdListDecoder())

    suspend fun getProductStatus() =
        requestHandler.performRequest(
            GQLPostBody(getProductStatusQuery()),
            CreditCardProductStatusDecoder()
        )

    /**
     * The card type is sent by its enum name, so renaming a CreditCardType constant changes the
     * value the server receives.
     */
    suspend fun reportCard(cardId: String, creditCardType: MinimumCreditCardInfo.CreditCardType) =
        requestHandler.performRequest(
            GQLPostBody(
                getReportCardMutation(),
                DecoderUtils.plainGson.toJson(mapOf("cardId" to cardId, "type" to creditCardType.name))
            ),
            CreditCardReportCardDecoder()
        )

    /**
     * Builds one variables object from the design id, the optional address and the flag for
     * delivery to the main address; address may be null, and how a null entry is written depends
     * on the plainGson settings.
     */
    suspend fun requestPlastic(
        designId: Long,
        address: AddressInput?,
        deliveryInMainAddress: Boolean
    ) = requestHandler.performRequest(
        GQLPostBody(
            getRequestPlasticMutation(),
            DecoderUtils.plainGson.toJson(
                mapOf(
                    "cardDesignId" to designId,
                    "address" to address,
                    "deliveryInMainAddress" to deliveryInMainAddress
                )
            )
        ),
        RequestPlasticDecoder()
    )
}
