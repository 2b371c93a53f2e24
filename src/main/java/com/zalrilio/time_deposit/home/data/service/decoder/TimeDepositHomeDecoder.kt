/*
 * Decodes the home query response into one flat list of time-deposit DTOs: the "user" entry is
 * parsed with DecoderUtils.secondsGson into a user DTO, then each account's time deposits are
 * appended in account order.
 */
package com.zalrilio.time_deposit.home.data.service.decoder

import com.zalrilio.android.core.services.decoder.Decoder
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.time_deposit.home.data.dto.TimeDepositHomeDto
import com.zalrilio.time_deposit.home.data.dto.TimeDepositHomeUserDto
import com.google.gson.reflect.TypeToken

class TimeDepositHomeDecoder : Decoder<List<TimeDepositHomeDto>> {

    override fun decode(data: Map<String, Any>): List<TimeDepositHomeDto> {
        val gson = DecoderUtils.secondsGson
        // If "user" is missing or not an object, asJsonObject throws instead of returning an empty
        // list.
        val json = gson.toJsonTree(data["user"]).asJsonObject
        val userType = object : TypeToken<TimeDepositHomeUserDto>() {}.type
        val user: TimeDepositHomeUserDto = gson.fromJson(json, userType)
        val timeDeposits = mutableListOf<TimeDepositHomeDto>()
        for (i in user.accounts.indices) {
            timeDeposits.addAll(user.accounts[i].timeDeposits)
        }
        return timeDeposits
    }

    companion object
}
