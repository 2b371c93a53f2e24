/*
 * Exposes the home time-deposit request to callers by passing fetchHome straight to
 * TimeDepositHomeApi.queryHome.
 */
package com.zalrilio.time_deposit.home.data.repository

import com.zalrilio.time_deposit.home.data.service.api.TimeDepositHomeApi

class TimeDepositHomeRepository(
    private val timeDepositHomeApi: TimeDepositHomeApi
) {

    suspend fun fetchHome() = timeDepositHomeApi.queryHome()
}
