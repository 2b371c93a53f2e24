/*
 * Forwards a POS terminal request for a given Address to RequestPosTerminalApi and returns
 * whatever that call returns.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.domain

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.pymes_onboarding.posFtu.service.requestPos.RequestPosTerminalApi

class RequestPosTerminalRepository(private val requestPosTerminalApi: RequestPosTerminalApi) {

    /**
     * The address is passed on as received, with no checks here.
     */
    suspend fun requestPosTerminal(address: Address) = requestPosTerminalApi.requestPosTerminal(address)
}
