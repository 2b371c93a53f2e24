/*
 * Forwards the POS cost fetch unchanged to PosCostApi and returns its result.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.domain

import com.zalrilio.android.pymes_onboarding.posFtu.service.posCost.PosCostApi

class PymesPosFtuRepository(private val posCostApi: PosCostApi) {

    suspend fun fetchPosCost() = posCostApi.fetchPosCost()
}
