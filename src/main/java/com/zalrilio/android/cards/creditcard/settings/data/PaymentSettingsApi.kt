/*
 * Sends the two payment-settings mutations through the shared RequestHandler. Each method pairs a
 * query from the getter functions with variables serialised by plain Gson. It also hands over the
 * matching decoder, so the caller receives a Result<Boolean>.
 */
package com.zalrilio.android.cards.creditcard.settings.data

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentOption
import com.zalrilio.android.cards.creditcard.settings.data.dto.DeleteScheduledPaymentDto
import com.zalrilio.android.cards.creditcard.settings.data.dto.UpdatePaymentSettingsDto
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils

class PaymentSettingsApi(private val requestHandler: RequestHandler) {

    /**
     * Wraps the id in DeleteScheduledPaymentDto and builds a new DeleteScheduledPaymentDecoder on
     * every call.
     */
    suspend fun deleteScheduledPayment(id: Long): Result<Boolean> = requestHandler.performRequest(
        GQLPostBody(
            query = getCancelScheduledPaymentQuery(),
            variables = DecoderUtils.plainGson.toJson(DeleteScheduledPaymentDto(id))
        ),
        DeleteScheduledPaymentDecoder()
    )

    /**
     * The variable names come from the DTO's SerializedName keys, which must match the mutation's
     * paymentOption and daysAfterClosingDate variables.
     */
    suspend fun updatePaymentSettings(
        paymentOption: PaymentOption,
        daysAfterClosingDate: Int
    ): Result<Boolean> = requestHandler.performRequest(
        GQLPostBody(
            query = getUpdatePaymentSettingsQuery(),
            variables = DecoderUtils.plainGson.toJson(UpdatePaymentSettingsDto(paymentOption, daysAfterClosingDate))
        ),
        UpdatePaymentSettingsDecoder()
    )
}
