/*
 * Each suspend method builds a GQLPostBody from one document in CardsQueries and, when the method
 * takes arguments, a variables JSON string written by DecoderUtils.plainGson. It then hands that
 * body and a new decoder instance to requestHandler.performRequest and returns its Result
 * unchanged. The handler is the only state, and no method relies on another having run first, so
 * calls may come in any order. The names in each variables map or input class must match the
 * $-variables that the paired document declares.
 */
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
import com.zalrilio.android.card.models.AccountCard
import com.zalrilio.android.card.models.CardIssuing
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.card.models.DebitCardReportReason
import com.zalrilio.android.card.models.RequestPlasticTask
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.card.models.ActivateDebitCardInput
import com.zalrilio.android.card.models.DebitCardLimitsInput
import com.zalrilio.android.card.models.ReportDebitCardInput
import com.zalrilio.android.card.models.RequestCardPlasticInput
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

/**
 * Pairs each GraphQL document from CardsQueries with the decoder for its response shape. Every
 * call returns its decoder's Result.
 */
class CardsApi(private val requestHandler: RequestHandler) {

    /**
     * Gson serializes the whole input object, so its field names become the variable names.
     * activateDebitCardMutation declares cardId and last4, and the input's fields must supply
     * exactly those.
     */
    suspend fun activateDebitCard(activateDebitCardInput: ActivateDebitCardInput): Result<DebitCard> {
        val body = GQLPostBody(
            query = activateDebitCardMutation,
            variables = DecoderUtils.plainGson.toJson(activateDebitCardInput)
        )
        return requestHandler.performRequest(body, ActivateDebitCardDecoder())
    }

    /**
     * A one-entry map is enough here: with cardId 12 the variables string is {"cardId":12}, which
     * matches $cardId in clearPinMutation.
     */
    suspend fun clearDebitCardPIN(cardId: Int): Result<DebitCard> {
        val body = GQLPostBody(
            query = clearPinMutation,
            variables = DecoderUtils.plainGson.toJson(mapOf("cardId" to cardId))
        )
        return requestHandler.performRequest(body, ClearDebitCardPINDecoder())
    }

    /**
     * deleteCardCvvMutation selects no fields, so there is no object to decode and the result type
     * is NullModel.
     */
    suspend fun deleteDebitCardCVV(cardId: Int): Result<NullModel> {
        val body = GQLPostBody(
            query = deleteCardCvvMutation,
            variables = DecoderUtils.plainGson.toJson(mapOf("cardId" to cardId))
        )
        return requestHandler.performRequest(body, DeleteDebitCardCVVDecoder())
    }

    /**
     * Queries without parameters pass no variables argument, which leaves GQLPostBody's default in
     * place.
     */
    suspend fun fetchDebitCards(): Result<List<DebitCard>> {
        val body = GQLPostBody(query = debitCardsQuery)
        return requestHandler.performRequest(body, DebitCardsDecoder())
    }

    /**
     * The query asks for internationalDefaultAccount on every debit card yet the method returns
     * one String, so reducing the response to that single value is left to
     * InternationalDefaultAccountDecoder.
     */
    suspend fun fetchInternationalDefaultAccount(): Result<String> {
        val body = GQLPostBody(query = internationalDefaultAccountQuery)
        return requestHandler.performRequest(body, InternationalDefaultAccountDecoder())
    }

    suspend fun fetchDebitCardReasons(): Result<List<DebitCardReportReason>> {
        val body = GQLPostBody(query = reportReasonsQuery)
        return requestHandler.performRequest(body, DebitCardReasonsDecoder())
    }

    suspend fun fetchAccounts(): Result<List<AccountCard>> {
        val body = GQLPostBody(query = accountsQuery)
        return requestHandler.performRequest(body, AccountsCardDecoder())
    }

    suspend fun fetchUserAddress(): Result<Address> {
        val body = GQLPostBody(query = mainAddressQuery)
        return requestHandler.performRequest(body, UserAddressDecoder())
    }

    /**
     * The wallet is fixed to GOOGLE_PAY. With cardId 7 the variables string is
     * {"cardId":7,"wallet":"GOOGLE_PAY"}, because mapOf keeps insertion order.
     */
    suspend fun fetchCardIssuing(cardId: Int): Result<CardIssuing> {
        val body = GQLPostBody(
            query = cardIssuingQuery,
            variables = DecoderUtils.plainGson.toJson(mapOf(
                "cardId" to cardId,
                "wallet" to "GOOGLE_PAY"
            ))
        )
        return requestHandler.performRequest(body, CardIssuingDecoder())
    }

    /**
     * Sends the same cardId-only variables as clearDebitCardPIN and, like it, gets the full card
     * fields back through cardFieldsFragment.
     */
    suspend fun pauseDebitCard(cardId: Int): Result<DebitCard> {
        val body = GQLPostBody(
            query = pauseCardMutation,
            variables = DecoderUtils.plainGson.toJson(mapOf("cardId" to cardId))
        )
        return requestHandler.performRequest(body, PauseDebitCardDecoder())
    }

    /**
     * The input must serialize to cardId plus a reason value that the DebitCardReportReason enum
     * in reportCardMutation accepts.
     */
    suspend fun reportDebitCard(reportDebitCardInput: ReportDebitCardInput): Result<NullModel> {
        val body = GQLPostBody(
            query = reportCardMutation,
            variables = DecoderUtils.plainGson.toJson(reportDebitCardInput)
        )
        return requestHandler.performRequest(body, ReportCardDecoder())
    }

    /**
     * The input supplies taskId, branchID, address and color. Only taskId is non-null in the
     * mutation, so the other three may be left out.
     */
    suspend fun requestCardPlastic(requestCardPlasticInput: RequestCardPlasticInput): Result<RequestPlasticTask> {
        val body = GQLPostBody(
            query = requestPlasticMutation,
            variables = DecoderUtils.plainGson.toJson(requestCardPlasticInput)
        )
        return requestHandler.performRequest(body, RequestCardPlasticDecoder())
    }

    /**
     * Mirrors pauseDebitCard, using resumeCardMutation and its own decoder instead.
     */
    suspend fun resumeDebitCard(cardId: Int): Result<DebitCard> {
        val body = GQLPostBody(
            query = resumeCardMutation,
            variables = DecoderUtils.plainGson.toJson(mapOf("cardId" to cardId))
        )
        return requestHandler.performRequest(body, ResumeDebitCardDecoder())
    }

    /**
     * The mutation expects a limits object and cardId at the top level of variables, so the
     * input's fields must carry exactly those two names.
     */
    suspend fun setDebitCardLimits(setLimitInput: DebitCardLimitsInput): Result<DebitCard> {
        val body = GQLPostBody(
            query = setLimitsMutation,
            variables = DecoderUtils.plainGson.toJson(setLimitInput)
        )
        return requestHandler.performRequest(body, DebitCardLimitsDecoder())
    }

    /**
     * The map key accountId matches $accountId in setInternationalDefaultAccountMutation.
     */
    suspend fun setInternationalDefaultAccount(usdIdAccount: String?): Result<NullModel> {
        val body = GQLPostBody(
            query = setInternationalDefaultAccountMutation,
            variables = DecoderUtils.plainGson.toJson(mapOf("accountId" to usdIdAccount))
        )
        return requestHandler.performRequest(body, InternationalCardDefaultDecoder())
    }

    companion object
}
