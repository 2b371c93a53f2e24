/*
 * Exposes the FTU content fetch to the domain layer by delegating to the API.
 */
package com.zalrilio.android.dollar_mep.ftu.data.repository

import com.zalrilio.android.dollar_mep.ftu.data.service.api.MepFtuApi

class MepFtuRepository(private val mepFtuApi: MepFtuApi) {
    suspend fun fetchFtuModel() = mepFtuApi.fetchFtuData()
}
