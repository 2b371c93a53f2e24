/*
 * Domain entry point that returns the FTU content from the repository.
 */
package com.zalrilio.android.dollar_mep.ftu.domain

import com.zalrilio.android.dollar_mep.ftu.data.repository.MepFtuRepository

class GetFtuModelUseCase(private val mepFtuRepository: MepFtuRepository) {

    suspend fun execute() = mepFtuRepository.fetchFtuModel()
}
