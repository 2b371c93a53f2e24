/*
 * Wraps the QR payment GraphQL operations behind suspend methods. Each method builds a GQLPostBody
 * from a query or mutation string and, where needed, a JSON variables string serialized with
 * DecoderUtils.plainGson. It then hands the body and a matching decoder to
 * RequestHandler.performRequest and returns that call's Result. The class holds no state beyond
 * the handler, so its methods can be called in any order. Callers such as QrCreatePaymentTask set
 * the sequence, for example createPayment followed by getQrPaymentStatus polls.
 */
package com.zalrilio.qr_pay.data.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.qr_pay.data.dto.QrRegisterUserStatus
import com.zalrilio.qr_pay.data.api.decoders.ConfirmPhoneNumberDecoder
import com.zalrilio.qr_pay.data.api.decoders.PaymentUserStatusDecoder
import com.zalrilio.qr_pay.data.api.decoders.QrCreatePaymentDecoder
import com.zalrilio.qr_pay.data.api.decoders.QrEnabledDecoder
import com.zalrilio.qr_pay.data.api.decoders.QrInstallmentsFinancingPlansDecoder
import com.zalrilio.qr_pay.data.api.decoders.QrPaymentStatusDecoder
import com.zalrilio.qr_pay.data.api.decoders.RegisterUserDecoder
import com.zalrilio.qr_pay.data.api.decoders.ResolvedQrDecoder
import com.zalrilio.qr_pay.data.api.decoders.TermsAndConditionsDecoder
import com.zalrilio.qr_pay.data.api.queries.getAcceptTermsAndConditionsMutation
import com.zalrilio.qr_pay.data.api.queries.getConfirmPhoneNumberMutation
import com.zalrilio.qr_pay.data.api.queries.getCreatePaymentMutation
import com.zalrilio.qr_pay.data.api.queries.getInstallmentsFinancingPlansQuery
import com.zalrilio.qr_pay.data.api.queries.getIsUserEnabledQuery
import com.zalrilio.qr_pay.data.api.queries.getRegisterAccountsMutation
import com.zalrilio.qr_pay.data.api.queries.getRegisterUserMutation
import com.zalrilio.qr_pay.data.api.queries.getScanQrQuery
import com.zalrilio.qr_pay.data.api.queries.getTaskPaymentStatusQuery
import com.zalrilio.qr_pay.data.api.queries.getTermsAndConditionsQuery
import com.zalrilio.qr_pay.data.api.queries.getUserStatusQuery
import com.zalrilio.qr_pay.data.api.queries.getVerifyUserMutation
import com.zalrilio.qr_pay.data.dto.QrCreatedPaymentDto
import com.zalrilio.qr_pay.paymentmethodselection.data.decoder.CreatePaymentIntentionDecoder
import com.zalrilio.qr_pay.paymentmethodselection.data.decoder.PaymentIntentionStatusDecoder
import com.zalrilio.qr_pay.paymentmethodselection.data.queries.getCreatePaymentIntentionMutation
import com.zalrilio.qr_pay.paymentmethodselection.data.queries.getPaymentIntentionQuery

class QRPayApi(
    private val requestHandler: RequestHandler
) {

    /**
     * The map key "code" becomes the GraphQL variable name, so it has to match the variable the
     * mutation declares.
     */
    suspend fun confirmPhoneNumber(code: String?) = requestHandler.performRequest(
        body = GQLPostBody(
            query = getConfirmPhoneNumberMutation(),
            variables = DecoderUtils.plainGson.toJson(mapOf("code" to code))
        ),
        decoder = ConfirmPhoneNumberDecoder()
    )

    /**
     * Both arguments go into one variables object, and the decoder turns the response into the
     * created intention.
     */
    suspend fun createPaymentIntention(rawQrCode: String?, paymentMethodId: String?) =
        requestHandler.performRequest(
            body = GQLPostBody(
                query = getCreatePaymentIntentionMutation(),
                variables = DecoderUtils.plainGson.toJson(
                    mapOf(
                        "rawQrCode" to rawQrCode,
                        "paymentMethodId" to paymentMethodId
                    )
                )
            ),
            decoder = CreatePaymentIntentionDecoder()
        )

    /**
     * No variables are passed here, so GQLPostBody's default for that field applies.
     */
    suspend fun getQrEnabled() = requestHandler.performRequest(
        body = GQLPostBody(
            query = getIsUserEnabledQuery()
        ),
        decoder = QrEnabledDecoder()
    )

    /**
     * getPaymentIntentionQuery is read as a value, not called like the other query builders.
     */
    suspend fun getPaymentIntentionStatus(paymentIntentionId: String?) =
        requestHandler.performRequest(
            body = GQLPostBody(
                query = getPaymentIntentionQuery,
                variables = DecoderUtils.plainGson
                    .toJson(mapOf("paymentIntentionId" to paymentIntentionId))
            ),
            decoder = PaymentIntentionStatusDecoder()
        )

    suspend fun getPaymentUserStatus() = requestHandler.performRequest(
        body = GQLPostBody(
            query = getUserStatusQuery()
        ),
        decoder = PaymentUserStatusDecoder()
    )

    /**
     * amount is a non-null Long, so it is always part of the variables, unlike in createPayment,
     * where it is optional.
     */
    suspend fun getInstallmentsFinancingPlans(rawQrCode: String?, paymentMethodId: String?, amount: Long) = requestHandler.performRequest(
        body = GQLPostBody(
            query = getInstallmentsFinancingPlansQuery(),
            variables = DecoderUtils.plainGson
                .toJson(mapOf("rawQrCode" to rawQrCode, "paymentMethodId" to paymentMethodId, "amount" to amount))
        ),
        decoder = QrInstallmentsFinancingPlansDecoder()
    )

    /**
     * Sends the accept-terms mutation with the given version number. NullModelDecoder leaves
     * callers only success or error to act on.
     */
    suspend fun fetchVersion(version: Long) = requestHandler.performRequest(
        body = GQLPostBody(
            query = getAcceptTermsAndConditionsMutation(),
            variables = DecoderUtils.plainGson.toJson(mapOf("version" to version))
        ),
        decoder = NullModelDecoder()
    )

    suspend fun getTermsAndConditions() = requestHandler.performRequest(
        body = GQLPostBody(
            query = getTermsAndConditionsQuery()
        ),
        decoder = TermsAndConditionsDecoder()
    )

    /**
     * The variables are collected in a mutable map so that the three optional fields are added
     * only when they are non-null. For example, a call with amount 1500, a CVV and no plan id
     * sends rawQrCode, paymentMethodId, amount and debitCardCvv, with no
     * installmentsFinancingPlanId key at all.
     */
    suspend fun createPayment(
        rawQrCode: String?,
        paymentMethodId: String?,
        installmentsFinancingPlanId: Long?,
        amount: Long?,
        debitCardCvv: String?
    ): Result<QrCreatedPaymentDto> = requestHandler.performRequest(
        body = GQLPostBody(
            query = getCreatePaymentMutation(),
            variables = DecoderUtils.plainGson.toJson(
                mutableMapOf<String, Any?>()
                    .apply {
                        // rawQrCode and paymentMethodId are put even when they are null, unlike
                        // the three fields below.
                        put("rawQrCode", rawQrCode)
                        put("paymentMethodId", paymentMethodId)
                        installmentsFinancingPlanId?.let { put("installmentsFinancingPlanId", it) }
                        amount?.let { put("amount", it) }
                        debitCardCvv?.let { put("debitCardCvv", it) }
                    }
            )
        ),
        decoder = QrCreatePaymentDecoder()
    )

    /**
     * Looks up payment status by the task id from createPayment. It decodes into the same
     * QrCreatedPaymentDto type, so QrCreatePaymentTask can pass each result into its next poll.
     */
    suspend fun getQrPaymentStatus(taskId: String?): Result<QrCreatedPaymentDto> =
        requestHandler.performRequest(
            body = GQLPostBody(
                query = getTaskPaymentStatusQuery(),
                variables = DecoderUtils.plainGson
                    .toJson(mapOf("taskId" to taskId))
            ),
            decoder = QrPaymentStatusDecoder()
        )

    /**
     * Sends the register-accounts mutation with no variables, and only success or error is
     * decoded.
     */
    suspend fun resetQrPay(): Result<NullModel> = requestHandler.performRequest(
        body = GQLPostBody(
            query = getRegisterAccountsMutation()
        ),
        decoder = NullModelDecoder()
    )

    /**
     * The Boolean is serialized as a JSON true or false under "phoneNumberValidated".
     */
    suspend fun registerUser(phoneNumberValidated: Boolean): Result<QrRegisterUserStatus> =
        requestHandler.performRequest(
            body = GQLPostBody(
                query = getRegisterUserMutation(),
                variables = DecoderUtils.plainGson
                    .toJson(mapOf("phoneNumberValidated" to phoneNumberValidated))
            ),
            decoder = RegisterUserDecoder()
        )

    /**
     * Sends the raw QR text to the scan query, and ResolvedQrDecoder maps the reply.
     */
    suspend fun resolveQr(rawQrCode: String?) = requestHandler.performRequest(
        body = GQLPostBody(
            query = getScanQrQuery(),
            variables = DecoderUtils.plainGson.toJson(mapOf("rawQrCode" to rawQrCode))
        ),
        decoder = ResolvedQrDecoder()
    )

    /**
     * Same pattern as confirmPhoneNumber, but with the verify mutation and a NullModel result.
     */
    suspend fun verifyUser(verificationCode: String?): Result<NullModel> = requestHandler.performRequest(body = GQLPostBody(query = getVerifyUserMutation(), variables = DecoderUtils.plainGson.toJson(mapOf("verificationCode" to verificationCode))), decoder = NullModelDecoder())
}
