/*
 * Passes each of the four fetches straight to TimeDepositSimulationApi and returns its result
 * unchanged. It also exposes a refresh flag and a cached options list, both kept in the companion
 * object.
 */
package com.zalrilio.time_deposit.simulation.data.repository

import com.zalrilio.time_deposit.common.data.service.query.HolidaysRequest
import com.zalrilio.time_deposit.simulation.data.dto.TimeDepositOptionSimulationDto
import com.zalrilio.time_deposit.simulation.data.service.api.TimeDepositSimulationApi

class TimeDepositSimulationRepository(
    private val timeDepositSimulationApi: TimeDepositSimulationApi
) {

    suspend fun fetchHolidays(parameters: HolidaysRequest) = timeDepositSimulationApi.fetchHolidays(parameters)

    suspend fun fetchTimeDepositOptions() = timeDepositSimulationApi.fetchTimeDepositOptions()

    suspend fun fetchPlanOptions() = timeDepositSimulationApi.fetchPlanOptions()

    suspend fun fetchInfoTexts() = timeDepositSimulationApi.fetchInfoTexts()

    /**
     * Reads and writes the companion's refresh field, so every repository instance sees the same
     * flag.
     */
    var isRefresh: Boolean
        get() = refresh
        set(value) {
            refresh = value
        }

    fun getTimeDepositOptions() = timeDepositOptions

    /**
     * Nothing in this class fills the cache from fetchTimeDepositOptions, so callers must store
     * the fetched list here themselves; passing null clears it.
     */
    fun updateTimeDepositOptions(newTimeDepositOptions: List<TimeDepositOptionSimulationDto>?) {
        timeDepositOptions = newTimeDepositOptions
    }

    /**
     * Companion state is shared by all instances and lasts beyond any one of them: refresh starts
     * true, and timeDepositOptions stays null until it is updated.
     */
    companion object {
        var refresh = true
        var timeDepositOptions:List<TimeDepositOptionSimulationDto>?=null
    }
}
