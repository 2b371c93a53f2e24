/*
 * Builds the error shown after a failed purchase from the server's errors. A structured extra
 * payload is preferred. Otherwise the last error's message becomes the title, and localized
 * strings fill any gaps.
 */
package com.zalrilio.android.insurances.congrats.data.usecase

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.congrats.model.InsurancePurchaseError

class GetInsurancePurchaseErrorUseCase(private val stringUtil: GetStringUtil) {
    private fun toPurchaseError(serverError: ServerError?): InsurancePurchaseError {
        // A null or blank message, for example "  ", takes the default title, and the description
        // is always the default string.
        val title = if (serverError?.message.isNullOrBlank())
            stringUtil.getStringWithOptionalParam(R.string.insurance_purchase_error_title)
        else
            serverError!!.message
        return InsurancePurchaseError(title = title,
            description = stringUtil.getStringWithOptionalParam(R.string.insurance_purchase_error_description))

    }

    fun fromServerErrors(serverErrors: List<ServerError>): InsurancePurchaseError {
        return try {
            // Only the first error with extra is used. If it does not deserialize into a title and
            // description, requireNotNull throws and the catch returns the all-default error.
            serverErrors.firstOrNull { it.extra != null }
                ?.let { error ->
                    DecoderUtils.plainGson
                        .toJsonTree(error.extra).asJsonObject
                        .let {
                            val model = DecoderUtils.plainGson
                                .fromJson(it, InsurancePurchaseError::class.java)
                            requireNotNull(model.title)
                            requireNotNull(model.description)
                            model
                        }
                } ?: toPurchaseError(serverErrors.lastOrNull())
        } catch (t: Exception) {
            toPurchaseError(null)
        }
    }
}
