/*
 * Holds one status response as Gson deserializes it: each property is filled from the JSON key
 * named in its SerializedName annotation. The workingHours object is parsed into the nested
 * WorkingHoursDto, and accountStatus is parsed into the core AccountStatusResult type.
 */
package com.zalrilio.android.dollar_mep.status.data.dto

import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.google.gson.annotations.SerializedName

/**
 * Only featureDisabledDescription, featureDisabledReason, accountStatus and
 * accountStatusDescription are nullable with null defaults. Gson builds this class reflectively,
 * so a missing key for a non-null property is not rejected during parsing. That field keeps its
 * JVM default: null, false or 0.
 */
data class StatusDto(
    @SerializedName("featureEnabled")
    val featureEnabled: Boolean,
    @SerializedName("featureDisabledDescription")
    val featureDisabledDescription: String? = null,
    @SerializedName("featureDisabledReason")
    val featureDisabledReason: String? = null,
    @SerializedName("workingHours")
    val workingHours: WorkingHoursDto,
    @SerializedName("needsProfileTest")
    val needsProfileTest: Boolean,
    @SerializedName("alreadyUsed")
    val alreadyUsed: Boolean,
    @SerializedName("pendingOrdersCount")
    val pendingOrdersCount: Int,
    @SerializedName("needsToAcceptTermsAndConditions")
    val needsToAcceptTermsAndConditions: Boolean,
    @SerializedName("exchangeRate")
    val exchangeRate: Long,
    @SerializedName("sellExchangeRate")
    val sellExchangeRate: Long,
    @SerializedName("buyParkingInMinutes")
    val buyParkingInMinutes: Int,
    @SerializedName("sellParkingInMinutes")
    val sellParkingInMinutes: Int,
    @SerializedName("needsUserRegistration")
    val needsUserRegistration: Boolean,
    @SerializedName("bond")
    val bond: String,
    @SerializedName("accountStatus")
    val accountStatus: AccountStatusResult? = null,
    @SerializedName("accountStatusDescription")
    val accountStatusDescription: String? = null,
    @SerializedName("hoursToReceiveMoneyAfterPurchasing")
    val hoursToReceiveMoneyAfterPurchasing: Int,
    @SerializedName("hoursToReceiveMoneyAfterSelling")
    val hoursToReceiveMoneyAfterSelling: Int
)
