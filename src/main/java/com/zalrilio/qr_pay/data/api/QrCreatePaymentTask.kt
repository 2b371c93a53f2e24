/*
 * Runs a QR payment as a polled task and sends tracking events along the way. startTask calls
 * createPayment with the fields of request, and pollTask asks for the payment status by the task
 * id of the previous result. request and trackInfo are lateinit and must be set before either
 * call, or reading them throws. Every tracking event copies the same trackInfo fields.
 */
package com.zalrilio.qr_pay.data.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.api.tasks.CoroutineTaskActionV2
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.qr_pay.data.api.request.CreatePaymentRequest
import com.zalrilio.qr_pay.data.dto.QrCreatedPaymentDto
import com.zalrilio.qr_pay.domain.models.QrTrackInfo
import com.zalrilio.qr_pay.tracking.QrEvent
import com.zalrilio.qr_pay.tracking.QrSender

class QrCreatePaymentTask(
    private val service: QRPayApi,
    private val trackSender: QrSender
) : CoroutineTaskActionV2<QrCreatedPaymentDto>() {

    lateinit var request: CreatePaymentRequest
    lateinit var trackInfo: QrTrackInfo

    override suspend fun startTask(): Result<*> = performRequest()

    /**
     * The cast expects the task handed back to be the QrCreatedPaymentDto from an earlier call;
     * anything else, including null, throws.
     */
    override suspend fun pollTask(task: TaskRequest?): Result<*> = pullResults(task as QrCreatedPaymentDto)

    suspend fun performRequest(): Result<QrCreatedPaymentDto> {
        val response = service.createPayment(
            request.rawQrCode,
            request.paymentMethodId,
            request.installmentsFinancingPlanId,
            request.amount,
            request.debitCardCvv
        )
        // A response with data tracks a successful start with its task id. If that first response
        // is already finished, the finish event is sent as well.
        response.data?.let {
            trackStartPayment(true, it.taskId)
            if (it.isFinished){
                trackFinishPayment(taskId = it.taskId, isSuccessful = true)
            }
        }
        // An error response tracks a failed start with no task id.
        response.asError()?.let {
            trackStartPayment(false)
        }
        return response
    }

    suspend fun pullResults(task: QrCreatedPaymentDto): Result<QrCreatedPaymentDto> {
        val response = service.getQrPaymentStatus(task.taskId)
        // An unfinished poll sends no event, so polls stay silent until completion or error.
        response.data?.let {
            if (it.isFinished){
                trackFinishPayment(taskId = task.taskId, isSuccessful = true)
            }
        }
        // An error poll tracks a failed finish under the task id of the polled input, since an
        // error response has no task id to offer.
        if (response is Result.Error) {
            trackFinishPayment(taskId = task.taskId, isSuccessful = false)
        }
        return response
    }


    private fun trackFinishPayment(taskId: String?, isSuccessful: Boolean) {
        trackSender.send(
            QrEvent.TrackFinishPayment(
                totalAmount = trackInfo.totalAmount,
                storeName = trackInfo.storeName,
                currency = trackInfo.currency,
                isOpenAmount = trackInfo.isOpenAmount,
                orderId = trackInfo.orderId,
                taskId = taskId,
                success = isSuccessful,
                paymentType = trackInfo.paymentType
            )
        )
    }

    /**
     * taskId defaults to null because only the successful-start event carries it.
     */
    private fun trackStartPayment(
        isSuccessful: Boolean,
        taskId: String? = null
    ) {
        if (isSuccessful) {
            trackSender.send(
                QrEvent.TrackStartPayment(
                    totalAmount = trackInfo.totalAmount,
                    storeName = trackInfo.storeName,
                    currency = trackInfo.currency,
                    isOpenAmount = trackInfo.isOpenAmount,
                    orderId = trackInfo.orderId,
                    taskId = taskId,
                    paymentType = trackInfo.paymentType
                )
            )
        } else {
            trackSender.send(
                QrEvent.TrackStartPaymentFailed(
                    totalAmount = trackInfo.totalAmount,
                    storeName = trackInfo.storeName,
                    currency = trackInfo.currency,
                    isOpenAmount = trackInfo.isOpenAmount,
                    orderId = trackInfo.orderId,
                    paymentType = trackInfo.paymentType
                )
            )
        }
    }

}
