/*
 * Wraps QRPayApi calls as suspend functions and keeps a little local user state in
 * UserStatusHolder. Most methods forward straight to the API and return its Result unchanged.
 * getQrPaymentUserStatus caches a successful status, phoneNumber reads from that cache, and
 * updateUserPhoneNumber edits it locally without any API call. createPayment configures the
 * injected QrCreatePaymentTask through its properties and then invokes it.
 */
package com.zalrilio.qr_pay.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.qr_pay.data.api.QRPayApi
import com.zalrilio.qr_pay.data.api.QrCreatePaymentTask
import com.zalrilio.qr_pay.data.api.request.CreatePaymentRequest
import com.zalrilio.qr_pay.data.dto.QRPaymentUserStatus
import com.zalrilio.qr_pay.data.dto.QrRegisterUserStatus
import com.zalrilio.qr_pay.data.dto.QrCreatedPaymentDto
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.qr_pay.domain.models.QrTrackInfo

class QRPayRepository(
    private val qrPayApi: QRPayApi,
    private val userStatusHolder: UserStatusHolder,
    private val qrCreatePaymentTask: QrCreatePaymentTask
) {
    companion object {
        /**
         * Passed as the only argument to the task's invoke in createPayment.
         */
        const val DEFAULT_PAYMENT_COMPLETENESS_FREQUENCY = 500L
    }

    suspend fun resolveQrCode(rawQrCode: String) = qrPayApi.resolveQr(rawQrCode)

    /**
     * Makes the same resolveQr call as resolveQrCode.
     */
    suspend fun validateQrCode(code: String) = qrPayApi.resolveQr(code)

    suspend fun confirmPhoneNumber(code: String) = qrPayApi.confirmPhoneNumber(code)

    suspend fun createPayment(request: CreatePaymentRequest, trackInfo: QrTrackInfo) = run {
        // invoke takes only the frequency, so request and trackInfo must be set on the task before
        // invoke; its return value is then cast to Result<QrCreatedPaymentDto>.
        qrCreatePaymentTask.request = request
        qrCreatePaymentTask.trackInfo = trackInfo
        qrCreatePaymentTask.invoke(DEFAULT_PAYMENT_COMPLETENESS_FREQUENCY) as Result<QrCreatedPaymentDto>
    }

    suspend fun fetchPaymentMethods() = qrPayApi.getQrEnabled()

    suspend fun fetchSettings() = qrPayApi.resetQrPay()

    suspend fun requestQrPayment(rawQrCode: String, paymentMethodId: String) =
        qrPayApi.createPaymentIntention(rawQrCode, paymentMethodId)

    suspend fun getPaymentIntentionStatus(paymentIntentionId: String) =
        qrPayApi.getPaymentIntentionStatus(paymentIntentionId)

    suspend fun fetchUserInfo() = qrPayApi.getTermsAndConditions()


    suspend fun fetchStatusByVersion(version: Long) = qrPayApi.fetchVersion(version)

    /**
     * Null until getQrPaymentUserStatus has succeeded at least once, or when the cached status has
     * no phone number.
     */
    val phoneNumber: String?
        get() = userStatusHolder.status?.phoneNumber

    /**
     * An Error result is returned without touching the cache, so a status saved earlier stays in
     * place.
     */
    suspend fun getQrPaymentUserStatus(): Result<QRPaymentUserStatus> {
        return when (val result = qrPayApi.getPaymentUserStatus()) {
            is Result.Success -> {
                // Keep the fetched status for later local updates
                userStatusHolder.saveStatus(result.data)
                result
            }
            is Result.Error -> result
        }
    }

    suspend fun verifyPhoneNumber(verificationCode: String): Result<NullModel> {
        return qrPayApi.verifyUser(verificationCode = verificationCode)
    }

    suspend fun updatePhoneNumberValidated(phoneNumberValidated: Boolean): Result<QrRegisterUserStatus> {
        return qrPayApi.registerUser(phoneNumberValidated = phoneNumberValidated)
    }

    suspend fun updateUserPhoneNumber(phoneNumber: String){
        // With no cached status, copy is skipped on null and the status stays null, so the call
        // has no effect.
        userStatusHolder.updateStatus { status -> status?.copy(phoneNumber = phoneNumber) }
    }
}
