/*
 * Names the keys that decoders look up in a response data map through friendlyName. In these
 * files, HolidaysSimulationDecoder reads the HOLIDAYS key and TimeDepositInfoTextDecoder reads the
 * UVA_LEGAL_INFO key; the options decoders use literal keys instead.
 */
package com.zalrilio.time_deposit.simulation.data.model

import com.zalrilio.android.core.services.decoder.ResponseType

enum class TimeDepositResponseTypes(override val friendlyName: String) : ResponseType {
    UVA_LEGAL_INFO("timeDepositInformationTexts"),
    CURRENCY_CONVERTION("uvaRate"),
    GET_TIME_DEPOSIT("getTimeDeposit"),
    TIME_DEPOSIT_SIMULATE_CANCEL("timeDepositSimulateCancel"),
    TIME_DEPOSIT_CONFIRM_CANCEL("timeDepositConfirmCancel"),
    TIME_DEPOSIT_OPTIONS("timeDepositOptions"),
    HOLIDAYS("holidays"),
    TIME_DEPOSIT("timeDeposit"),
    TIME_DEPOSIT_USER("user"),
    UVA_RATE_AND_LEGAL_INFO("data")
}
