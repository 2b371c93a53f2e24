package com.zalrilio.android.cedears.status.data.dto

import com.zalrilio.android.cedears.home.data.dto.CedearsHomeAccountDto
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without calling the constructor, so the null defaults are never applied and
 * absent fields arrive as null or false despite non-null types.
 */
data class CedearsStatusDto(
    // Puedo operar cedears
    @SerializedName("featureEnabled")
    val featureEnabled: Boolean,
    // Descripcion del rechazo
    @SerializedName("featureDisabledDescription")
    val featureDisabledDescription: String? = null,
    // Explicacion del descencadenante de la descativacion
    @SerializedName("featureDisabledReason")
    val featureDisabledReason: String? = null,
    @SerializedName("workingHours")
    val workingHours: CedearsWorkingHoursDto,
    @SerializedName("needsInvestorTest")
    val needsInvestorTest: Boolean,
    @SerializedName("isFirstUse")
    val isFirstUse: Boolean,
    // Indica si necesita aceptar terminos y condiciones
    @SerializedName("needsToAcceptTermsAndConditions")
    val needsToAcceptTermsAndConditions: Boolean,
    // Indica que necesito completar los 'onBoarding' para poder operar
    @SerializedName("needsOnboarding")
    val needsOnboarding: Boolean,
    // Basic info de la cuenta
    @SerializedName("account")
    val account: CedearsHomeAccountDto
)
