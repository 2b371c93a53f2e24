/*
 * Wraps each remote utilities operation as a suspending call that builds a GraphQL POST body and
 * hands it to the injected RequestHandler, along with the decoder that maps the response data into
 * a model. Every method follows the same steps. It picks a query or mutation string, serializes
 * that operation's variables to JSON with one of the two Gson instances from DecoderUtils, then
 * returns whatever Result performRequest yields. The class keeps no state beyond the handler, so
 * calls need no particular order. PerformPaymentTask pairs performPayment with
 * fetchPaymentTaskStatus to submit a payment and then poll it.
 */
package com.zalrilio.android.pagomiscuentas.data.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.AdheredServicesAndCompaniesDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.CompaniesPageDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.CompanyDebtsAndTicketsDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.CompanyPaymentsDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.RemoveAdheredServiceDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.SuggestedServicesDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.UtilitiesConvertTicketPDFDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.UtilitiesGroupViewDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.UtilitiesPaymentTaskDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.UtilitiesPaymentTaskStatusDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.UtilitiesUserDebtDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.UtilityAdheredServiceDecoder
import com.zalrilio.android.pagomiscuentas.data.api.decoders.VepFaqDecoder
import com.zalrilio.android.pagomiscuentas.data.api.queries.addAdheredServiceMutation
import com.zalrilio.android.pagomiscuentas.data.api.queries.adheredServicesQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.companiesQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.companyPaymentsQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.companyPaymentsWithDebtQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.convertTicketPdfMutation
import com.zalrilio.android.pagomiscuentas.data.api.queries.explanationQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.groupsQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.paymentStatusQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.removeAdheredServiceMutation
import com.zalrilio.android.pagomiscuentas.data.api.queries.searchCompaniesQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.setAutomaticPaymentMutation
import com.zalrilio.android.pagomiscuentas.data.api.queries.suggestedCompaniesQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.setCompanyAliasMutation
import com.zalrilio.android.pagomiscuentas.data.api.queries.totalUserDebtQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.userDebtAndServicesQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.userDebtQuery
import com.zalrilio.android.pagomiscuentas.data.api.queries.utilitiesPaymentMutation
import com.zalrilio.android.pagomiscuentas.model.AdheredServiceInput
import com.zalrilio.android.pagomiscuentas.model.AdheredServicesAndCompanies
import com.zalrilio.android.pagomiscuentas.model.AutomaticPaymentRequest
import com.zalrilio.android.pagomiscuentas.model.CompaniesPage
import com.zalrilio.android.pagomiscuentas.model.CompanyDebtsAndTickets
import com.zalrilio.android.pagomiscuentas.model.CompanyDetailRequestData
import com.zalrilio.android.pagomiscuentas.model.CompanyPaymentsPage
import com.zalrilio.android.pagomiscuentas.model.PaymentPostData
import com.zalrilio.android.pagomiscuentas.model.RenameUtilityServiceRequest
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import com.zalrilio.android.pagomiscuentas.model.UtilitiesGroupView
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTask
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.VepFaqSteps

/**
 * Utilities API
 */
class PagoMisCuentasApi(private val requestHandler: RequestHandler) {

    /**
     * The whole input object becomes the variables JSON, so its serialized field names must match
     * the variables that addAdheredServiceMutation declares. It goes through secondsGson, while
     * several other methods here use plainGson, and the two instances should not be swapped
     * without checking how DecoderUtils configures them.
     */
    suspend fun adhereService(adheredServiceInput: AdheredServiceInput): Result<UtilitiesAdheredService> {
        val body =
            GQLPostBody(
                addAdheredServiceMutation,
                DecoderUtils.secondsGson.toJson(adheredServiceInput)
            )
        return requestHandler.performRequest(body, UtilityAdheredServiceDecoder())
    }

    suspend fun fetchAdheredServicesAndCompanies(): Result<AdheredServicesAndCompanies> {
        // Sends no variables. One query returns both the adhered services and the total debt,
        // which AdheredServicesAndCompaniesDecoder reads from two separate response keys.
        val body =
            GQLPostBody(userDebtAndServicesQuery)
        return requestHandler.performRequest(body, AdheredServicesAndCompaniesDecoder())
    }

    suspend fun fetchCompanyDebtsAndTickets(companyDetailRequestData: CompanyDetailRequestData): Result<CompanyDebtsAndTickets> {
        // Payments and debts for one company come back in a single round trip, and
        // CompanyDebtsAndTicketsDecoder splits them. The request object is serialized whole as the
        // variables.
        val body = GQLPostBody(
            companyPaymentsWithDebtQuery,
            DecoderUtils.secondsGson.toJson(companyDetailRequestData)
        )
        return requestHandler.performRequest(body, CompanyDebtsAndTicketsDecoder())
    }

    suspend fun fetchCompanyPayments(companyCode: String, cursor: Int?): Result<CompanyPaymentsPage> {
        // A map is used so that optional keys can be left out rather than sent with an empty
        // value.
        val variables = HashMap<String, Any>()
        variables["companyCode"] = companyCode
        // The cursor is added only when present. For example, ("X", null) sends
        // {"companyCode":"X"}, while ("X", 2) sends {"companyCode":"X","cursor":2}.
        cursor?.let { variables["cursor"] = cursor }
        val body = GQLPostBody(companyPaymentsQuery, DecoderUtils.secondsGson.toJson(variables))
        return requestHandler.performRequest(body, CompanyPaymentsDecoder())
    }

    suspend fun fetchCompanyPaymentsByBill(
        companyCode: String,
        billInput: UtilitiesCompanyBillInput,
        cursor: Int?
    ): Result<CompanyPaymentsPage> {
        // Uses the same query and decoder as fetchCompanyPayments. Of billInput, only clientId is
        // copied into CompanyDetailRequestData, so other bill fields are not sent.
        val body =
            GQLPostBody(
                companyPaymentsQuery,
                DecoderUtils.secondsGson.toJson(CompanyDetailRequestData(companyCode, cursor, billInput.clientId))
            )
        return requestHandler.performRequest(body, CompanyPaymentsDecoder())
    }

    suspend fun fetchSuggestedServices(): Result<List<UtilitiesAdheredService>> {
        // Parameterless query. SuggestedServicesDecoder reads the list from its own response key.
        val body = GQLPostBody(suggestedCompaniesQuery)
        return requestHandler.performRequest(body, SuggestedServicesDecoder())
    }

    suspend fun fetchVepFaq(): Result<VepFaqSteps> {
        // Parameterless query whose response is decoded into VepFaqSteps.
        val body = GQLPostBody(explanationQuery)
        return requestHandler.performRequest(body, VepFaqDecoder())
    }

    suspend fun setAutomaticPayment(
        companyCode: String,
        clientId: String,
        isActive: Boolean
    ): Result<NullModel> {
        // The three arguments are wrapped in AutomaticPaymentRequest, whose field names become the
        // mutation variables. NullModelDecoder means the caller learns only success or failure
        // through the Result.
        val body =
            GQLPostBody(
                setAutomaticPaymentMutation,
                DecoderUtils.secondsGson.toJson(AutomaticPaymentRequest(companyCode, clientId, isActive))
            )
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    suspend fun removeAdheredService(billInput: UtilitiesCompanyBillInput): Result<NullModel> {
        // The bill input is nested under a "billInput" key rather than sent as the top-level
        // variables object, and it is serialized with plainGson.
        val body =
            GQLPostBody(removeAdheredServiceMutation, DecoderUtils.plainGson.toJson(mapOf("billInput" to billInput)))
        return requestHandler.performRequest(body, RemoveAdheredServiceDecoder())
    }

    suspend fun renameUtilityService(
        companyCode: String,
        clientId: String,
        alias: String
    ): Result<NullModel> {
        // Built the same way as setAutomaticPayment, with RenameUtilityServiceRequest carrying
        // company code, client id and the new alias.
        val body =
            GQLPostBody(
                setCompanyAliasMutation,
                DecoderUtils.secondsGson.toJson(RenameUtilityServiceRequest(companyCode, clientId, alias))
            )
        return requestHandler.performRequest(body, NullModelDecoder())
    }

    suspend fun searchCompanies(searchTerm: String?, limit: Int, pageNumber: Int): Result<CompaniesPage> {
        // pageNumber is sent under the "cursor" key, and limit is sent under "size".
        val request = mapOf("size" to limit, "cursor" to pageNumber) as MutableMap<String, Any>
        // A null search term leaves "criteria" out. For example, (null, 20, 0) sends
        // {"size":20,"cursor":0}, while ("agua", 20, 0) also carries "criteria":"agua".
        searchTerm?.let { request["criteria"] = it }
        val body = GQLPostBody(searchCompaniesQuery, DecoderUtils.plainGson.toJson(request))
        return requestHandler.performRequest(body, CompaniesPageDecoder())
    }

    suspend fun convertTicketToPdf(ticketId: String): Result<String> {
        // The ticket id is the only variable, and the result is a single string that
        // UtilitiesConvertTicketPDFDecoder reads from the mutation's response key.
        val body = GQLPostBody(
            convertTicketPdfMutation,
            DecoderUtils.plainGson.toJson(mapOf("ticketId" to ticketId))
        )
        return requestHandler.performRequest(body, UtilitiesConvertTicketPDFDecoder())
    }

    suspend fun fetchUtilitiesGroupView(): Result<UtilitiesGroupView> {
        // Parameterless query, decoded into a UtilitiesGroupView.
        val body = GQLPostBody(groupsQuery)
        return requestHandler.performRequest(body, UtilitiesGroupViewDecoder())
    }

    suspend fun performPayment(pagoMisCuentasPaymentPostData: PaymentPostData): Result<UtilitiesPaymentTask> {
        // Submits the payment once. PerformPaymentTask calls this from execute and then polls
        // fetchPaymentTaskStatus.
        val body =
            GQLPostBody(utilitiesPaymentMutation, DecoderUtils.plainGson.toJson(pagoMisCuentasPaymentPostData))
        return requestHandler.performRequest(body, UtilitiesPaymentTaskDecoder())
    }

    suspend fun fetchPaymentTaskStatus(taskId: String): Result<UtilitiesPaymentTask> {
        // Returns the same UtilitiesPaymentTask type as performPayment but uses its own decoder,
        // so both the start and each poll reach the caller in one shape.
        val body =
            GQLPostBody(paymentStatusQuery, DecoderUtils.plainGson.toJson(mapOf("taskId" to taskId)))
        return requestHandler.performRequest(body, UtilitiesPaymentTaskStatusDecoder())
    }

    suspend fun fetchUserDebt(billInput: UtilitiesCompanyBillInput): Result<List<UtilitiesUserDebt>> {
        // Uses the same "billInput" nesting and plainGson serialization as removeAdheredService.
        val body = GQLPostBody(
            userDebtQuery,
            DecoderUtils.plainGson.toJson(mapOf("billInput" to billInput))
        )
        return requestHandler.performRequest(body, UtilitiesUserDebtDecoder())
    }
}
