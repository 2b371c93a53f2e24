/*
 * Builds the QR verification message, putting the user's phone into it when one is available.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.user.domain.usecase.person.GetPersonPhoneUseCase
import com.zalrilio.qr_pay.R

internal class GetQrVerificationDescriptionUseCase(
    private val stringUtil: GetStringUtil,
    private val personPhoneUseCase: GetPersonPhoneUseCase
) {

    /**
     * When the phone data is null, the default text is used, and that text has no phone argument.
     */
    suspend fun getVerificationDescription() =
        personPhoneUseCase(force = true).data?.let {
            stringUtil.getStringWithVarArgs(R.string.qr_verification_description_with_phone, it)
        } ?: stringUtil.getStringWithOptionalParam(R.string.qr_verification_description_default)
}
