package com.zalrilio.android.card.data.api.queries

import com.zalrilio.android.card.data.api.decoders.AccountsCardDecoder
import com.zalrilio.android.card.data.api.decoders.ActivateDebitCardDecoder
import com.zalrilio.android.card.data.api.decoders.CardIssuingDecoder
import com.zalrilio.android.card.data.api.decoders.ClearDebitCardPINDecoder
import com.zalrilio.android.card.data.api.decoders.DebitCardLimitsDecoder
import com.zalrilio.android.card.data.api.decoders.DebitCardReasonsDecoder
import com.zalrilio.android.card.data.api.decoders.DebitCardsDecoder
import com.zalrilio.android.card.data.api.decoders.DeleteDebitCardCVVDecoder
import com.zalrilio.android.card.data.api.decoders.InternationalCardDefaultDecoder
import com.zalrilio.android.card.data.api.decoders.InternationalDefaultAccountDecoder
import com.zalrilio.android.card.data.api.decoders.PauseDebitCardDecoder
import com.zalrilio.android.card.data.api.decoders.ReportCardDecoder
import com.zalrilio.android.card.data.api.decoders.RequestCardPlasticDecoder
import com.zalrilio.android.card.data.api.decoders.ResumeDebitCardDecoder
import com.zalrilio.android.card.data.api.decoders.UserAddressDecoder
import com.zalrilio.android.card.models.ActivateDebitCardInput
import com.zalrilio.android.card.models.DebitCardLimitsInput
import com.zalrilio.android.card.models.ReportDebitCardInput
import com.zalrilio.android.card.models.RequestCardPlasticInput
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Pairs each GraphQL document from CardsQueries with the decoder for its response shape. Every
 * call returns Any, which callers cast.
 */
class CardsApi(private val requestHandler: RequestHandler) {

    suspend fun activateDebitCard(activateDebitCardInput: ActivateDebitCardInput): Any {
        // The input's serialized field names become the mutation variables, so they must match
        // cardId and last4.
        val body = GQLPostBody(
            query = activateDebitCardMutation,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(activateDebitCardInput)
        )
        return requestHandler.performRequest(body, ActivateDebitCardDecoder())
    }

    suspend fun clearDebitCardPIN(cardId: Int): Any {
        val body = GQLPostBody(
            query = clearPinMutation,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(mapOf("cardId" to cardId))
        )
        return requestHandler.performRequest(body, ClearDebitCardPINDecoder())
    }

    suspend fun deleteDebitCardCVV(cardId: Int): Any {
        val body = GQLPostBody(
            query = deleteCardCvvMutation,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(mapOf("cardId" to cardId))
        )
        return requestHandler.performRequest(body, DeleteDebitCardCVVDecoder())
    }

    suspend fun fetchDebitCards(): Any {
        // This query declares no variables, so the body carries none.
        val body = GQLPostBody(query = debitCardsQuery)
        return requestHandler.performRequest(body, DebitCardsDecoder())
    }

    suspend fun fetchInternationalDefaultAccount(): Any {
        val body = GQLPostBody(query = internationalDefaultAccountQuery)
        return requestHandler.performRequest(body, InternationalDefaultAccountDecoder())
    }

    suspend fun fetchDebitCardReasons(): Any {
        val body = GQLPostBody(query = reportReasonsQuery)
        return requestHandler.performRequest(body, DebitCardReasonsDecoder())
    }

    suspend fun fetchAccounts(): Any {
        val body = GQLPostBody(query = accountsQuery)
        return requestHandler.performRequest(body, AccountsCardDecoder())
    }

    suspend fun fetchUserAddress(): Any {
        val body = GQLPostBody(query = mainAddressQuery)
        return requestHandler.performRequest(body, UserAddressDecoder())
    }

    suspend fun fetchCardIssuing(cardId: Int): Any {
        // The wallet is fixed, so issuing data is always requested for Google Pay.
        val body = GQLPostBody(
            query = cardIssuingQuery,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(mapOf(
                "cardId" to cardId,
                "wallet" to "GOOGLE_PAY"
            ))
        )
        return requestHandler.performRequest(body, CardIssuingDecoder())
    }

    suspend fun pauseDebitCard(cardId: Int): Any {
        val body = GQLPostBody(
            query = pauseCardMutation,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(mapOf("cardId" to cardId))
        )
        return requestHandler.performRequest(body, PauseDebitCardDecoder())
    }

    suspend fun reportDebitCard(reportDebitCardInput: ReportDebitCardInput): Any {
        // Serialized input must supply cardId and a reason that the DebitCardReportReason enum
        // accepts.
        val body = GQLPostBody(
            query = reportCardMutation,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(reportDebitCardInput)
        )
        return requestHandler.performRequest(body, ReportCardDecoder())
    }

    suspend fun requestCardPlastic(requestCardPlasticInput: RequestCardPlasticInput): Any {
        // Serialized input must supply taskId. branchID, address and color are nullable in the
        // mutation.
        val body = GQLPostBody(
            query = requestPlasticMutation,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(requestCardPlasticInput)
        )
        return requestHandler.performRequest(body, RequestCardPlasticDecoder())
    }

    suspend fun resumeDebitCard(cardId: Int): Any {
        val body = GQLPostBody(
            query = resumeCardMutation,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(mapOf("cardId" to cardId))
        )
        return requestHandler.performRequest(body, ResumeDebitCardDecoder())
    }

    suspend fun setDebitCardLimits(setLimitInput: DebitCardLimitsInput): Any {
        // Serialized input must carry both limits and cardId to satisfy the non-null variables.
        val body = GQLPostBody(
            query = setLimitsMutation,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(setLimitInput)
        )
        return requestHandler.performRequest(body, DebitCardLimitsDecoder())
    }

    suspend fun setInternationalDefaultAccount(usdIdAccount: String): Any {
        // accountId is declared ID!, so the String is sent unchanged.
        val body = GQLPostBody(
            query = setInternationalDefaultAccountMutation,
            variablesJson = DecoderUtils.PLAIN_GSON.toJson(mapOf("accountId" to usdIdAccount))
        )
        return requestHandler.performRequest(body, InternationalCardDefaultDecoder())
    }

    companion object
}
